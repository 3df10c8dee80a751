/*
 * Inherits every behaviour from the Lollipop class without overriding anything.
 */
package fr.pcsoft.wdjava.platform.compat;

class PlatformSupportNougat extends PlatformSupportLollipop {
}

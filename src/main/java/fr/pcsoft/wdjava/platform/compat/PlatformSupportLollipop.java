/*
 * Inherits every behaviour from the JellyBeanMR1 class without overriding anything.
 */
package fr.pcsoft.wdjava.platform.compat;

class PlatformSupportLollipop extends PlatformSupportJellyBeanMR1 {
}

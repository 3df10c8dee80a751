/*
 * Inherits every behaviour from the JellyBean class without overriding anything.
 */
package fr.pcsoft.wdjava.platform.compat;

class PlatformSupportJellyBeanMR1 extends PlatformSupportJellyBean {
}

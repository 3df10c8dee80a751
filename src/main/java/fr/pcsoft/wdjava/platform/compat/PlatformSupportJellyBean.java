/*
 * Inherits every behaviour from the IceCreamSandwich class without overriding anything.
 */
package fr.pcsoft.wdjava.platform.compat;

class PlatformSupportJellyBean extends PlatformSupportIceCreamSandwich {
}

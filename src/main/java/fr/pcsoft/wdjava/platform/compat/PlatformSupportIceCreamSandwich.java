/*
 * Inherits every behaviour from the Honeycomb class without overriding anything.
 */
package fr.pcsoft.wdjava.platform.compat;

class PlatformSupportIceCreamSandwich extends PlatformSupportHoneycomb {
}

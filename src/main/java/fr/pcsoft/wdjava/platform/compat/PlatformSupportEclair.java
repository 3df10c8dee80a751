/*
 * Keeps every behaviour of PlatformSupport unchanged; the Froyo class builds on it.
 */
package fr.pcsoft.wdjava.platform.compat;

class PlatformSupportEclair extends PlatformSupport {
}

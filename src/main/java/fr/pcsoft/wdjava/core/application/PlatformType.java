/*
 * Two platform kinds: Android and plain Java.
 */
package fr.pcsoft.wdjava.core.application;

public enum PlatformType
{
	ANDROID, JAVA
}

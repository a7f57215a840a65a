/*
 * Empty final class with no fields or methods, so it runs nothing.
 */
package org.lansaza.konsole;

public final class KonsoleApp_ComponentTreeDeps {
}

/*
 * Entry point in the singleton component; Hilt_KonsoleApp casts its component to this and calls
 * injectKonsoleApp once, in onCreate.
 */
package org.lansaza.konsole;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KonsoleApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface KonsoleApp_GeneratedInjector {
  void injectKonsoleApp(KonsoleApp konsoleApp);
}

/*
 * Entry point in the activity component; Hilt_KonsoleActivity casts its component to this and
 * calls injectKonsoleActivity to fill the activity's fields.
 */
package org.lansaza.konsole;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KonsoleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KonsoleActivity_GeneratedInjector {
  void injectKonsoleActivity(KonsoleActivity konsoleActivity);
}

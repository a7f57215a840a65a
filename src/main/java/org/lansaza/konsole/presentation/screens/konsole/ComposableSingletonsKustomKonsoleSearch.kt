/*
 * Holds a shared composable that draws a 20 by 20 dp trailing icon, using the app's name string as
 * its accessibility description.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.R

internal val searchIconLambda: @Composable () -> Unit =
  @Composable {
    Image(
      painter = painterResource(R.drawable.kk_trailing_icon),
      contentDescription = stringResource(org.lansaza.konsole.R.string.app_name),
      modifier = Modifier
        .height(20.dp)
        .width(20.dp)
    )
  }

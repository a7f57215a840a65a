/*
 * Draws one tappable list entry as a fixed-height card, with an optional rounded icon on the left
 * and a title above an uppercased description. Card styling parameters pass straight to the
 * Material Card. Null text colors fall back to the theme's onPrimary, with the description drawn
 * at 60% alpha.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.kCard
import org.lansaza.widgets.theme.shapes

@Composable
fun KK_KeystoreList(
	modifier: Modifier = Modifier,
	shape: Shape = shapes.small,
	backgroundColor: Color = kCard,
	border: BorderStroke? = null,
	elevation: Dp = 1.dp,
	onClick: () -> Unit = {},
	textTitle: String = "",
	textDescription: String = "",
	textColorT: Color? = null,
	textColorD: Color? = null,
	icon: Painter? = null
) {
	// The caller's modifier comes first, so its effects wrap the outer padding. Clickable sits
	// after the padding, so the 12dp top and 16dp side gaps do not respond to taps. With no bottom
	// padding, stacked rows are spaced only by each row's 12dp top gap.
	Card(
		shape = shape,
		backgroundColor = backgroundColor,
		border = border,
		elevation = elevation,
		modifier = modifier
			.padding(start = 16.dp, top = 12.dp, end = 16.dp)
			.fillMaxWidth()
			.height(64.dp)
			.clickable{
				// A tap prints the title to standard output and runs onClick.
				println(textTitle)
				onClick()
			},
	) {
		// Content starts 16dp from the top and start, with no end or bottom padding. A 40dp icon
		// therefore ends 56dp down, inside the 64dp card. The text column adds its own 16dp start
		// padding, so without an icon the title starts 32dp from the card edge.
		Row(Modifier
			.padding(16.dp, 16.dp, 0.dp, 0.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top ) {

			// Icon image
			if (icon != null) Image(
				modifier = Modifier
					.width(40.dp)
					.height(40.dp)
					.clip(RoundedCornerShape(12.dp)),
				painter = icon,
				contentDescription = null
			)
			// Text column
			Column(Modifier
				.padding(16.dp, 0.dp, 0.dp, 0.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start ) {
				// Title
				Text(
					text = textTitle,
					color = textColorT ?: Kustom.localColors.current.onPrimary,
					style = Kustom.localTypography.current.text18Regular,
				)
				// Description
				androidx.compose.material.Text(
					text = textDescription.uppercase(),
					color = textColorD ?: Kustom.localColors.current.onPrimary.copy(alpha = 0.6f),
					style = Kustom.localTypography.current.text12Regular
				)
			}
		}
	}
}

/*
 * Renders a search screen as a stateless composable. It reads the query text, the selected pack
 * status and the filtered results only from the nullable state, and it reports every tap or
 * keystroke through optional callbacks instead of changing anything itself. A null state shows as
 * an empty query, no selected filter and the no-results view. A search bar sits on top, then a row
 * of three status filters, then either a counted result list or an empty-state message.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.search.KKSearchContract
import org.lansaza.widgets.buttons.KustonSelectionButton
import org.lansaza.widgets.list.ListElement
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.whiteAlpha30
import unnamed.KText12Regular
import unnamed.KText18SemiBold

/**
 * Every callback defaults to null, and each one is called with ?.invoke, so an interaction with no
 * handler does nothing. The only required argument is effectFlow, which has no default value.
 */
@Composable
fun KustomKonsoleSearch(
    state: KKSearchContract.State? = null,
    onPublishedToggle: (() -> Unit)? = null,
    onUnpublishedToggle: (() -> Unit)? = null,
    onDraftsToggle: (() -> Unit)? = null,
    onSearchTextChange: ((String) -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    effectFlow: Flow<KKSearchContract.Effect>,
    onListElementClicked: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null
) {
    // The modifier order matters here: padding comes before background, so the top 35dp strip is
    // left outside the themed background.
    Column(
        modifier = Modifier
            .padding(top = 35.dp)
            .fillMaxWidth()
            .background(color = Kustom.localColors.current.background)
    ) {
        // Because the border comes after the horizontal padding, the rounded outline is inset 16dp
        // from both screen edges rather than drawn at the full width.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .border(
                    width = 2.dp,
                    color = whiteAlpha30.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(size = 8.dp),
                ),
            horizontalArrangement = Arrangement.Start, // Aligns items horizontally
            verticalAlignment = Alignment.CenterVertically, // Vertically centers the content
        ) {
            Image(
                painter = painterResource(R.drawable.kk_back_24px),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .height(24.dp)
                    .width(24.dp)
                    .clickable {
                        onBackClick?.invoke()
                    }
            )
            Spacer(modifier = Modifier.width(8.dp))

            // The field is controlled. It shows only what state holds, so typed text appears only
            // after onSearchTextChange updates state. If no handler is given, each keystroke is
            // dropped and the field keeps showing its old value.
            val filedValue = state?.filedValueText ?: ""
            BasicTextField(
                value = filedValue,
                onValueChange = { text ->
                    onSearchTextChange?.invoke(text)
                },
                modifier = Modifier
                    .height(40.dp)
                    .width(224.dp),
                textStyle = LocalTextStyle.current.copy(color = Color.White),
                cursorBrush = SolidColor(value = whiteAlpha30),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(2.dp),
                        horizontalArrangement = Arrangement.Start, // Aligns items horizontally
                        verticalAlignment = Alignment.CenterVertically, // Vertically centers the content
                    ) {
                        // The italic hint is drawn only while the query is empty. innerTextField
                        // is still composed after it, so the cursor and the input stay present
                        // under the hint.
                        if (filedValue.isEmpty()) {
                            Text(
                                text = stringResource(R.string.kk_search),
                                color = whiteAlpha30.copy(alpha = 0.2f),
                                style = Kustom.localTypography.current.text18Regular.copy(
                                    fontStyle = FontStyle.Italic,
                                )
                            )
                        }
                        innerTextField()
                    }
                },
            )

            // The text field has a fixed width of 224dp, so this weighted spacer takes the
            // leftover width and pushes the trailing button to the right end of the bar.
            Spacer(modifier = Modifier.weight(1f))

            // The trailing button is shown only once the query holds at least one character.
            // Clearing or any other change from tapping it happens only through
            // onTrailingIconClick updating state.
            if (filedValue.length > 0) {
                IconButton(
                    onClick = {
                        onTrailingIconClick?.invoke()
                    }
                ) {
                    Text("")
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Buttons for filtering
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .height(48.dp),
        ) {
            // Each button is checked by comparing its status with the single selectedPackStatus
            // value, so at most one of the three shows as checked. With a null state none of them
            // is checked. The toggle callbacks leave the choice of selection to the caller.
            item {
                KustonSelectionButton(
                    onClick = {
                        onPublishedToggle?.invoke()
                    },
                    text = stringResource(R.string.kk_published),
                    checked = state?.selectedPackStatus == KKSearchContract.PackStatus.PUBLISHED,
                )
            }

            item {
                Spacer(modifier = Modifier.width(8.dp))
                KustonSelectionButton(onClick = {
                    onUnpublishedToggle?.invoke()
                }, text = stringResource(R.string.kk_unpublished),
                    checked = state?.selectedPackStatus == KKSearchContract.PackStatus.UNPUBLISHED
                )
            }

            item {
                Spacer(modifier = Modifier.width(8.dp))
                KustonSelectionButton(onClick = {
                    onDraftsToggle?.invoke()
                }, text = stringResource(R.string.kk_drafts),
                    checked = state?.selectedPackStatus == KKSearchContract.PackStatus.DRAFT
                )
            }
        }

        // Both a null state and a null list fall back to an empty list, which sends the layout
        // down the no-results branch below.
        val filteredList = state?.filteredList ?: emptyList()
        if (filteredList.isNotEmpty()) {
            // Result count
            val itemString = if (filteredList.size == 1)
                stringResource(R.string.kk_count_1item).uppercase()
            else
                stringResource(R.string.kk_count_items).uppercase()

            // The label joins the count with an uppercased string resource: a size of 1 gives "1 "
            // plus kk_count_1item, and a size of 5 gives "5 " plus kk_count_items.
            KText12Regular(
                modifier = Modifier.padding(start = 16.dp),
                text = "${filteredList.size} $itemString",
                color = Kustom.localColors.current.onPrimary.copy(alpha = 0.6f)
            )

            LazyColumn {
                // Null name, status and iconUrl each become an empty string, and status is
                // uppercased for display. Every row calls the same argument-free
                // onListElementClicked, so the callback itself does not say which item was tapped.
                // When the icon is missing, kk_panel is passed as the placeholder.
                items(filteredList) { item ->
                    ListElement(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = {
                            onListElementClicked?.invoke()
                        },
                        title = item.name ?: "",
                        textDescription = item.status?.uppercase() ?: "",
                        iconUrl = item.iconUrl ?: "",
                        placeholderRes = R.drawable.kk_panel
                    )
                }
            }
        } else {
            // No results view
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally
                verticalArrangement = Arrangement.Top // Set vertical alignment to top
            ) {
                // Fixed spacers of 56dp, 17dp and 45dp set the vertical layout of the empty state:
                // the gap above the icon, the gap between the icon and the title, and the space
                // below the message.
                Spacer(modifier = Modifier.height(56.dp))

                // This drawable comes from the widgets module's R class, while the content
                // description uses the app's own app_name string.
                Image(
                    painter = painterResource(org.lansaza.widgets.R.drawable.kk_search_big),
                    contentDescription = stringResource(R.string.app_name),
                    modifier = Modifier
                        .height(51.dp)
                        .width(51.dp)
                )

                Spacer(modifier = Modifier.height(17.dp))

                // The title and the explanation are two separate resources, and the explanation
                // uses the same 60% onPrimary tint as the result count label.
                KText18SemiBold(text = stringResource(R.string.kk_no_results))

                KText12Regular(
                    text = stringResource(R.string.kk_filters_not_match),
                    color = Kustom.localColors.current.onPrimary.copy(alpha = 0.6f)
                )

                Spacer(modifier = Modifier.height(45.dp))
            }
        }
    }
}

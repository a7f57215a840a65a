package org.lansaza.konsole.presentation.screens.assets

import org.lansaza.konsole.R

/**
 * The asset types of a pack, in tab order: the title shown on the tab, the type name the backend
 * gives each asset, and the file extension UploadAssetWork accepts for it. Wallpapers are picked
 * as images and go through UploadWallpAssetsWork, so they have no file extension.
 */
enum class AssetType(val titleRes: Int, val type: String, val extension: String) {
    KLWP(R.string.kkp_klwp, "klwp", "klwp"),
    KWGT(R.string.kkp_kwgt, "kwgt", "kwgt"),
    KLCK(R.string.kkp_klck, "klck", "klck"),
    KWCH(R.string.kkp_kwch, "kwch", "kwch"),
    KOMP(R.string.kkp_komp, "komp", "komp"),
    Wallpaper(R.string.kkp_wallpapers, "wallpapers", "")
}

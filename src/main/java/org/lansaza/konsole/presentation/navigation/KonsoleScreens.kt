package org.lansaza.konsole.presentation.navigation

/**
 * The routes that MainScreen registers. A screen opened for one pack or asset is registered under
 * route ("parentRoute/{packId}" or "parentRoute/{assetId}") and navigated to as "parentRoute/<id>";
 * the placeholders are the keys that its view model reads from the SavedStateHandle.
 */
sealed class KonsoleScreens(val route: String, val parentRoute: String = route) {
    object OnBoarding : KonsoleScreens("onboarding")
    object KustomKonsoleHome : KonsoleScreens("kustom_konsole_home")
    object KustomKonsoleSearch : KonsoleScreens("kustom_konsole_search")
    object KustomKonsoleAccount : KonsoleScreens("kustom_konsole_account")
    object KKEditProfile : KonsoleScreens("kk_edit_profile")
    object KKEditKeystore : KonsoleScreens("kk_edit_keystore")
    object KustomKonsolePack : KonsoleScreens("kustom_konsole_pack/{packId}", "kustom_konsole_pack")
    object KKPackDetails : KonsoleScreens("kk_pack_details/{packId}", "kk_pack_details")
    object KKPackAssets : KonsoleScreens("kk_pack_assets/{packId}", "kk_pack_assets")
    object KKEditAsset : KonsoleScreens("kk_edit_asset/{assetId}", "kk_edit_asset")
}

package org.lansaza.clean_arch_common.utils

/**
 * What a Google sign-in through [CredentialManagerAuth.signIn] ends with.
 */
sealed class SignInResult {
    data class Success(val idToken: String) : SignInResult()
    data object Cancelled : SignInResult()
    data object NoAccounts : SignInResult()
    data class Error(val exception: Throwable) : SignInResult()
}

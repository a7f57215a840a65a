package org.lansaza.clean_arch_common.viewmodel

/** Marker for the events a screen sends to its [BaseViewModel]. */
interface ViewEvent

/** Marker for the state a [BaseViewModel] renders. */
interface ViewState

/** Marker for the one-time effects a [BaseViewModel] sends to its screen. */
interface ViewSideEffect

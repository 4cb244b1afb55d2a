package com.norsalix.art.model

/**
 * The theme that getThemeInfoByThemeKey returns inside ThemeInfo: the same JSON as a theme's
 * detail (id, title, banner, resource list...), so it is ThemeDetailInfo under the name ThemeInfo
 * uses.
 */
typealias Theme = ThemeDetailInfo

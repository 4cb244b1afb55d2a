package com.ixvonix.lib

/** A billing product with its price (formattedPrice), under the name the list callbacks use. */
typealias ProductInfo = ProductDetailsInfo

package com.ixvonix.lib;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/**
 * Writes one barcode format into a bit matrix (ZXing's Writer as the app calls it). format is a
 * BarcodeFormat numbered from 1 (see DescriptorBuilder.indexOf); hints are ZXing encode hints.
 */
public interface BarcodeEncoder {
    BitMatrix encode(String contents, int format, EnumMap hints);
}

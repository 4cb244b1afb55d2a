package com.ixvonix.lib;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import com.google.zxing.oned.UPCEWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * The UPC/EAN barcode writers: kind 0 writes EAN-13, 1 EAN-8 and 2 UPC-E, each through ZXing's
 * writer at its natural size (one module a pixel, one pixel high: width and height 0). A format
 * other than the kind's own is refused by the ZXing writer with IllegalArgumentException.
 */
public final class ScaledEncoder implements BarcodeEncoder {
    public final int kind;

    public ScaledEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) {
        OneDimensionalCodeWriter writer;
        switch (kind) {
            case 0:
                writer = new EAN13Writer();
                break;
            case 1:
                writer = new EAN8Writer();
                break;
            default:
                writer = new UPCEWriter();
                break;
        }
        BarcodeFormat[] formats = BarcodeFormat.values();
        int index = DescriptorBuilder.indexOf(format);
        if (index < 0 || index >= formats.length) {
            throw new IllegalArgumentException("No barcode format ".concat(DescriptorBuilder.nameOf(format)));
        }
        return writer.encode(contents, formats[index], 0, 0, (Map<EncodeHintType, ?>) hints);
    }
}

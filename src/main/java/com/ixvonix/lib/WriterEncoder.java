package com.ixvonix.lib;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * One ZXing writer as a BarcodeEncoder (ConfigHelper, ZXing's MultiFormatWriter, picks one per
 * format): writes at the writer's natural size (width and height 0). format is numbered as
 * DescriptorBuilder.indexOf reads it.
 */
public final class WriterEncoder implements BarcodeEncoder {
    public final com.google.zxing.Writer writer;

    public WriterEncoder(com.google.zxing.Writer writer) {
        this.writer = writer;
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) {
        BarcodeFormat[] formats = BarcodeFormat.values();
        int index = DescriptorBuilder.indexOf(format);
        if (index < 0 || index >= formats.length) {
            throw new IllegalArgumentException("No barcode format ".concat(DescriptorBuilder.nameOf(format)));
        }
        try {
            return writer.encode(contents, formats[index], 0, 0, (Map<EncodeHintType, ?>) hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

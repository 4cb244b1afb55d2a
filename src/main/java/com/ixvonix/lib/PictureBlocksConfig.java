package com.ixvonix.lib;

/**
 * Which picture block setup is in use: tag names it, active is the setup (the test setup when the
 * prefPictureBlocksTest developer switch is on, DefaultValueSupplier case 18).
 */
public final class PictureBlocksConfig {
    public static final String tag = "PictureBlocks";
    public static final LazyValue3 active = CalendarUtil.lazy(new DefaultValueSupplier(18));

    private PictureBlocksConfig() {
    }
}

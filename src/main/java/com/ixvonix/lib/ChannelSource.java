package com.ixvonix.lib;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a seekable file channel on a source (DispatchingHandler opens one on a file descriptor). */
public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}

package com.ixvonix.lib

/** Where a share job left its file: path is null until the job has written it. */
class ShareResultHolder {
    @Volatile
    var path: String? = null
}

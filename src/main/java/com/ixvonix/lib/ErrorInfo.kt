package com.ixvonix.lib

/**
 * The code of a failure, which AbstractSerialEncoder.buildErrorParams adds to a failure's event
 * parameters as "error_code".
 */
class ErrorInfo(@JvmField val code: Int)

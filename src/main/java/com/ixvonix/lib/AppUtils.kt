/*
 * Collects many unrelated helpers behind one class: each instance answers several single-method
 * interfaces (clock, JSON point parsing, list factory, executor supply, a network request), and
 * the companion holds static helpers for dates, server time, sensitive-input checks, fragment
 * creation and bit-matrix handling. The largest piece, encodePdf417, runs the PDF417 pipeline in
 * one pass. It reads the hints, turns the content into codewords (text, byte or numeric, or an
 * automatic mix), and picks a column and row layout. It then pads, adds Reed-Solomon codewords,
 * draws each row into a Pdf417Matrix, and scales, rotates and frames the result with buildMatrix.
 * Server time is shared through a lazily created cache in ServerCache that getServerTimeMillis
 * fills on first use.
 */
package com.ixvonix.lib

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.zxing.EncodeHintType as EncodeHint
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.ServerData
import com.norsalix.art.request.ColorApiForCountryConfig
import com.norsalix.art.request.CountryConfigResponse
import retrofit2.Callback
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.regex.Pattern

/**
 * One class implements every interface here, so each instance can be passed wherever any of them
 * is needed; mode is read only by toString.
 */
class AppUtils(@JvmField val mode: Int) : RealtimeClock, ScaleParser, InstanceConstructor, MatrixWriter,
    CheckedState, ExecutorSupplier, ExecutorFactory, ColorApiRequester {

    @Override
    override fun elapsedRealtime(): Long {
        // Milliseconds since boot, counting deep sleep, so it does not jump when the wall clock is
        // changed.
        return SystemClock.elapsedRealtime()
    }

    @Override
    @Throws(IOException::class)
    override fun readPoint(oe: JsonTokenReader, f: Float): Any {
        // When peekKind reports 1 the two numbers are read inside an array, and any values after
        // the first two are skipped so the reader ends past the whole point.
        val isArray = oe.peekKind() == 1
        if (isArray) {
            oe.beginArray()
        }
        val f2 = oe.nextDouble().toFloat()
        val f3 = oe.nextDouble().toFloat()
        while (oe.hasNext()) {
            oe.skipValue()
        }
        if (isArray) {
            oe.endArray()
        }
        // Both numbers are treated as percentages of f; for example 50 and 20 with f = 2 give 1.0
        // and 0.4.
        return ScalePair(
            f2 / 100.0f * f,
            f3 / 100.0f * f
        )
    }

    @Override
    override fun construct(): Any {
        // Each call returns a new empty list, so callers never share one.
        return ArrayList<Any>()
    }

    @Override
    override fun isChecked(): Boolean {
        return false
    }

    suspend fun downloadBadge(activity: Activity, badgeInfo: BadgeInfo) {
        val downloadUrl = badgeInfo.downloadUrl
        // A non-AppCompatActivity or a missing URL gives a failure toast and no download.
        if (activity !is AppCompatActivity || downloadUrl == null) {
            ToastHelper.makeText(StringIds.toast_message_download_fail, activity, 0).show()
            return
        }
        // Suspends until the download block finishes on the background context; the analytics
        // event below is logged only if this returns normally.
        CoroutineBuilders.withContext(CoroutineContexts.background, BadgeDownloadBlock(activity, downloadUrl, null))
        val bundle = Bundle()
        bundle.putString("badgeKey", badgeInfo.id)
        Analytics.logEvent(bundle, "BadgeCollectionPage_Badge_Download")
    }

    @Override
    override fun get(): Any {
        // Each call builds a new five-thread scheduled pool, so callers that call get repeatedly
        // get separate pools.
        val scheduledExecutorService: ScheduledExecutorService =
            Executors.newScheduledThreadPool(5, PoolThreadFactory(1))
        NullChecks.requireNonNull(scheduledExecutorService)
        return scheduledExecutorService
    }

    @Override
    override fun encodePdf417(content: String, format: Int, hints: EnumMap<EncodeHint, Any>): BitMatrix {
        // Only format code 11 is accepted; any other code throws before any hint is read.
        if (format != 11) {
            throw IllegalArgumentException(
                "Can only encode PDF_417, but got ".plus(
                    DescriptorBuilder.formatName(format)
                )
            )
        }
        val pdf417Compact = EncodeHint.PDF417_COMPACT
        // Any hint value whose text equals "true" (case ignored) turns on compact symbols, which
        // end each row with a short stop instead of the right row indicator and full stop.
        val compact = if (hints.containsKey(pdf417Compact)) {
            hints[pdf417Compact]!!.toString().toBoolean()
        } else {
            false
        }

        val pdf417Compaction = EncodeHint.PDF417_COMPACTION
        val encodingMode: Int
        if (hints.containsKey(pdf417Compaction)) {
            val compactionName = hints[pdf417Compaction]!!.toString()
            // The compaction name maps to 1 to 4, and a missing hint means 1; an unknown name
            // throws with the same message the enum lookup would give.
            encodingMode = when (compactionName) {
                "AUTO" -> 1
                "TEXT" -> 2
                "BYTE" -> 3
                "NUMERIC" -> 4
                else -> throw IllegalArgumentException(
                    "No enum constant com.google.zxing.pdf417.encoder.Compaction.".plus(compactionName)
                )
            }
        } else {
            encodingMode = 1
        }

        // The dimensions type is not available here, so any value fails the cast.
        val pdf417Dimensions = EncodeHint.PDF417_DIMENSIONS
        if (hints.containsKey(pdf417Dimensions)) {
            hints[pdf417Dimensions]!!
            throw ClassCastException()
        }

        val margin = EncodeHint.MARGIN
        // The margin is added on every side by buildMatrix, so the default 30 makes the output 60
        // cells wider and 60 taller than the symbol.
        val marginSize = if (hints.containsKey(margin)) {
            hints[margin]!!.toString().toInt()
        } else {
            30
        }

        val errorCorrection = EncodeHint.ERROR_CORRECTION
        // Level defaults to 2; the level both sets the count of error-correction codewords and
        // selects the coefficient row used below.
        val ecLevel = if (hints.containsKey(errorCorrection)) {
            hints[errorCorrection]!!.toString().toInt()
        } else {
            2
        }

        val characterSet = EncodeHint.CHARACTER_SET
        val charset = if (hints.containsKey(characterSet)) {
            Charset.forName(hints[characterSet]!!.toString())
        } else {
            null
        }

        if (ecLevel < 0 || ecLevel > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }

        // The error-correction count doubles per level: level 0 gives 2, level 2 gives 8, level 8
        // gives 512.
        val ecCount = 1 shl (ecLevel + 1)
        val sb = StringBuilder(content.length)
        val defaultCharset = Pdf417Encoder.defaultCharset
        val encoding: Charset
        if (charset == null) {
            encoding = defaultCharset
        } else {
            if (defaultCharset != charset) {
                // An ECI header is written only when a charset other than the encoder default is
                // given and it has a table entry; an unknown charset still changes the byte
                // encoding but writes no header.
                val eci = EciEntry.byName[charset.name()] as EciEntry?
                if (eci != null) {
                    val value = eci.values[0]
                    if (value >= 0 && value < 900) {
                        sb.append('\u039f')
                        sb.append(value.toChar())
                    } else if (value < 810900) {
                        sb.append('\u039e')
                        sb.append((value / 900 - 1).toChar())
                        sb.append((value % 900).toChar())
                    } else {
                        if (value >= 811800) {
                            throw WriterException(
                                "ECI number not in valid range from 0..811799, but was ".plus(
                                    value.toString()
                                )
                            )
                        }
                        sb.append('\u039d')
                        sb.append((810900 - value).toChar())
                    }
                }
            }
            encoding = charset
        }

        val length = content.length

        // The branch is chosen by the value DescriptorBuilder.encodingMode returns: 1 encodes all
        // content as text, 2 as bytes in the chosen encoding, 3 as one numeric run after its latch
        // codeword, and anything else takes the automatic mixing below.
        when (DescriptorBuilder.encodingMode(encodingMode)) {
            1 -> {
                Pdf417Encoder.encodeText(content, 0, length, sb, 0)
            }
            2 -> {
                val bytes = content.toByteArray(encoding)
                Pdf417Encoder.encodeBytes(bytes, bytes.size, 1, sb)
            }
            3 -> {
                sb.append('\u0386')
                Pdf417Encoder.encodeNumeric(0, length, content, sb)
            }
            else -> {
                // The automatic mode walks the content in runs, and currentMode and textSubMode
                // carry state between runs so latches are written only when the mode changes. For
                // example "AB1234567890123456" gives text count 2, so "AB" goes out as two bytes,
                // and the 16 digits then form one numeric run.
                var position = 0
                // 0 = text, 1 = byte, 2 = numeric
                var currentMode = 0
                var textSubMode = 0

                while (position < length) {
                    // Count consecutive digits at the current position.
                    val digitScanLength = content.length
                    var numericCount: Int
                    if (position < digitScanLength) {
                        var ch = content[position]
                        numericCount = 0
                        var index = position
                        while (ch >= '0' && ch <= '9' && index < digitScanLength) {
                            numericCount++
                            index++
                            if (index < digitScanLength) {
                                ch = content[index]
                            }
                        }
                    } else {
                        numericCount = 0
                    }

                    // Only a run of 13 or more digits is worth numeric compaction; shorter runs
                    // stay inside text or byte runs.
                    if (numericCount >= 13) {
                        sb.append('\u0386')
                        Pdf417Encoder.encodeNumeric(position, numericCount, content, sb)
                        position += numericCount
                        currentMode = 2
                        textSubMode = 0
                        continue
                    }

                    // Count characters that can be text-compacted.
                    val textScanLength = content.length
                    var textIndex = position
                    var textCount = 0
                    // Printable ASCII, tab, newline and carriage return count as text, and digit
                    // runs under 13 are absorbed. The count stops at a run of 13 or more digits,
                    // which is subtracted back out, or at the first character outside that set.
                    while (true) {
                        if (textIndex < textScanLength) {
                            var ch = content[textIndex]
                            var digits = 0
                            while (digits < 13 && ch >= '0' && ch <= '9' && textIndex < textScanLength) {
                                digits++
                                textIndex++
                                if (textIndex < textScanLength) {
                                    ch = content[textIndex]
                                }
                            }
                            if (digits >= 13) {
                                textCount = textIndex - position - digits
                                break
                            }
                            if (digits > 0) {
                                continue
                            }
                            val textChar = content[textIndex]
                            if (textChar == '\t' || textChar == '\n' || textChar == '\r' ||
                                textChar >= ' ' && textChar <= '~'
                            ) {
                                textIndex++
                                continue
                            }
                        }
                        textCount = textIndex - position
                        break
                    }

                    // Fewer than 5 text characters are sent as bytes, but content made only of
                    // digits is kept as text: "123" has textCount 3 and numericCount 3, which
                    // equals its length.
                    if (textCount < 5 && numericCount != length) {
                        val newEncoder = encoding.newEncoder()
                        val byteScanLength = content.length
                        var byteIndex = position
                        while (byteIndex < byteScanLength) {
                            var ch = content[byteIndex]
                            var digits = 0
                            // The byte run stops only at a run of 13 or more digits or at the end,
                            // so it can also take in later text. Every character in it must be
                            // encodable in the chosen charset, or the encoder throws.
                            while (digits < 13 && ch >= '0' && ch <= '9') {
                                digits++
                                val next = byteIndex + digits
                                if (next >= byteScanLength) {
                                    break
                                }
                                ch = content[next]
                            }
                            if (digits >= 13) {
                                break
                            }
                            val charAt = content[byteIndex]
                            if (!newEncoder.canEncode(charAt)) {
                                throw WriterException(
                                    "Non-encodable character detected: " + charAt + " (Unicode: " +
                                        charAt.code + ")"
                                )
                            }
                            byteIndex++
                        }

                        var byteCount = byteIndex - position
                        // At least one character is always taken, so position always advances and
                        // the loop ends.
                        if (byteCount == 0) {
                            byteCount = 1
                        }
                        val end = position + byteCount
                        val substring = content.substring(position, end).toByteArray(encoding)

                        // A single byte met while in text mode is written with mode 0 and text
                        // mode is kept; longer runs switch currentMode to byte.
                        if (substring.size == 1 && currentMode == 0) {
                            Pdf417Encoder.encodeBytes(substring, 1, 0, sb)
                        } else {
                            Pdf417Encoder.encodeBytes(substring, substring.size, currentMode, sb)
                            currentMode = 1
                            textSubMode = 0
                        }
                        position = end
                    } else {
                        // Coming back from byte or numeric mode needs the text latch codeword, and
                        // the sub-mode restarts at 0; encodeText returns the sub-mode it ends in,
                        // which the next text run continues from.
                        if (currentMode != 0) {
                            sb.append('\u0384')
                            currentMode = 0
                            textSubMode = 0
                        }
                        textSubMode = Pdf417Encoder.encodeText(content, position, textCount, sb, textSubMode)
                        position += textCount
                    }
                }
            }
        }

        val sb2 = sb.toString()
        val sourceCodeWords = sb2.length
        var ratio = 0.0f
        var ints: IntArray? = null

        // Each column count from 2 to 30 gets the fewest rows that hold data, length codeword and
        // error correction, and rows must be at most 30. The pick is the layout whose
        // width-to-height ratio is closest to 3. For 50 codewords: 4×13 gives 1.88, 5×10 gives
        // 2.75, 6×9 gives 3.39, so 5 columns by 10 rows wins.
        for (columns in 2..30) {
            val total = sourceCodeWords + 1 + ecCount
            var rowCount = total / columns
            val nextRowCount = rowCount + 1
            // This makes rowCount the rounded-up quotient: 50 / 4 gives 12, and 4 × 13 = 52 < 54,
            // so 13.
            if (columns * nextRowCount < total + columns) {
                rowCount = nextRowCount
            }
            if (rowCount < 2) {
                // Rows only shrink as columns grow, so once fewer than 2 rows are needed no later
                // column count can be used.
                break
            }
            if (rowCount <= 30) {
                val newRatio = (columns * 17 + 69) * 0.357f / (rowCount * 2.0f)
                // On an equal distance from 3 the later, wider layout replaces the earlier one.
                if (ints == null || !(Math.abs(newRatio - 3.0f) > Math.abs(ratio - 3.0f))) {
                    ints = intArrayOf(columns, rowCount)
                    ratio = newRatio
                }
            }
        }

        // With no layout found, 2×2 is used only when even two columns would need fewer than two
        // rows; otherwise the message is reported as not fitting.
        if (ints == null) {
            val total = sourceCodeWords + 1 + ecCount
            val rowCount = total / 2
            val nextRowCount = rowCount + 1
            if ((if (2 * nextRowCount < total + 2) nextRowCount else rowCount) < 2) {
                ints = intArrayOf(2, 2)
            }
        }

        if (ints == null) {
            throw WriterException("Unable to fit message in columns")
        }
        val columns = ints[0]
        val rows = ints[1]
        val available = columns * rows - ecCount

        // Spare slots are filled with pad codewords: 5×10 with 8 error words leaves 42, so 38
        // source codewords get 42 − 38 − 1 = 3 pads.
        val padCount = if (available > sourceCodeWords + 1) {
            available - sourceCodeWords - 1
        } else {
            0
        }

        // 929 codewords is the hard limit for source, length and error-correction words together.
        if (sourceCodeWords + ecCount + 1 > 929) {
            throw WriterException("Encoded message contains too many code words, message too big (" + content.length + " bytes)")
        }

        val dataLength = sourceCodeWords + padCount + 1
        val sb3 = StringBuilder(dataLength)
        // The first data codeword holds the count of data codewords, counting itself and the pads.
        sb3.append(dataLength.toChar())
        sb3.append(sb2)

        for (index in 0 until padCount) {
            sb3.append('\u0384')
        }

        val dataCodewords = sb3.toString()

        if (ecLevel < 0 || ecLevel > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }

        // Reed-Solomon error correction codewords over GF(929).
        val ecWords = CharArray(ecCount)
        val dataCodewordCount = dataCodewords.length
        // Each data codeword is divided into the running remainder held in ecWords, using the
        // coefficient row for ecLevel; all sums stay modulo 929.
        for (index in 0 until dataCodewordCount) {
            val charAt = dataCodewords[index]
            var k = ecCount - 1
            val t1 = (charAt.code + ecWords[k].code) % 929
            val coefficients = ErrorCorrectionTables.coefficients
            while (k > 0) {
                val t2 = 929 - coefficients[ecLevel][k] * t1 % 929
                ecWords[k] = ((ecWords[k - 1].code + t2) % 929).toChar()
                k--
            }
            ecWords[0] = ((929 - t1 * coefficients[ecLevel][0] % 929) % 929).toChar()
        }
        val ecBuilder = StringBuilder(ecCount)
        // The remainder is read back from the highest index down, and each nonzero value is
        // replaced by 929 minus it, which gives the words appended after the data.
        for (index in ecCount - 1 downTo 0) {
            val ecChar = ecWords[index]
            if (ecChar != '\u0000') {
                ecWords[index] = (929 - ecChar.code).toChar()
            }
            ecBuilder.append(ecWords[index])
        }
        val ecCodewords = ecBuilder.toString()

        val matrix = Pdf417Matrix()
        // Each row gets room for start pattern, two row indicators, stop pattern and the data
        // columns, 17 modules each, plus one extra module.
        matrix.rows = arrayOfNulls<Pdf417Row>(rows)
        for (index in 0 until rows) {
            (matrix.rows as Array<Pdf417Row?>)[index] = Pdf417Row((columns + 4) * 17 + 1)
        }
        matrix.width = columns * 17
        matrix.height = rows
        matrix.rowIndex = -1
        val fullCodewords = DescriptorBuilder.concat(dataCodewords, ecCodewords)
        var codewordIndex = 0
        for (y in 0 until rows) {
            // Rows cycle through three clusters, and each cluster puts a different value in its
            // left and right indicators. Together the indicators carry the row count, the column
            // count and the error level, offset by 30 for every three rows.
            val cluster = y % 3
            matrix.rowIndex++
            // Start pattern
            Pdf417Codewords.encodeChar(130728, 17, matrix.currentRow())
            val left: Int
            val right: Int
            if (cluster == 0) {
                val base = y / 3 * 30
                left = (rows - 1) / 3 + base
                right = columns - 1 + base
            } else if (cluster != 1) {
                val base = y / 3 * 30
                left = columns - 1 + base
                right = ecLevel * 3 + base + (rows - 1) % 3
            } else {
                val base = y / 3 * 30
                left = ecLevel * 3 + base + (rows - 1) % 3
                right = (rows - 1) / 3 + base
            }
            val table = Pdf417Codewords.codewordTable
            Pdf417Codewords.encodeChar(table[cluster][left], 17, matrix.currentRow())
            for (x in 0 until columns) {
                Pdf417Codewords.encodeChar(table[cluster][fullCodewords[codewordIndex].code], 17, matrix.currentRow())
                codewordIndex++
            }
            // Compact rows end after the data with a one-module stop; full rows add the right
            // indicator and an 18-module stop.
            if (compact) {
                // Stop pattern for compact symbols
                Pdf417Codewords.encodeChar(260649, 1, matrix.currentRow())
            } else {
                Pdf417Codewords.encodeChar(table[cluster][right], 17, matrix.currentRow())
                Pdf417Codewords.encodeChar(260649, 18, matrix.currentRow())
            }
        }

        // First the symbol is drawn at one module per cell and rows four cells tall, and it is
        // turned when it comes out taller than wide.
        var bits = matrix.scaledMatrix(1, 4)
        val rotated: Boolean
        if (bits[0].size < bits.size) {
            bits = rotateMatrix(bits)
            rotated = true
        } else {
            rotated = false
        }
        // The scale is the largest whole factor that keeps both sides within 200 cells: 100 wide
        // and 40 tall gives min(2, 5) = 2, and rows stay four times as tall as modules are wide.
        var scale = 200 / bits[0].size
        val scaleY = 200 / bits.size
        if (scale >= scaleY) {
            scale = scaleY
        }
        return if (scale > 1) {
            val scaled = matrix.scaledMatrix(scale, scale shl 2)
            buildMatrix(if (rotated) rotateMatrix(scaled) else scaled, marginSize)
        } else {
            buildMatrix(bits, marginSize)
        }
    }

    fun getSingleton(): Singleton {
        // Checks once without a lock and again inside it, so only the first caller to get the lock
        // creates and stores the instance.
        return Singleton.instance ?: synchronized(this) {
            return Singleton.instance ?: Singleton().also {
                Singleton.instance = it
            }
        }
    }

    @Override
    override fun provideExecutor(container: DependencyContainer): Any {
        // Looks up the Executor registered under the BlockingMarker qualifier and wraps it as a
        // coroutine dispatcher; the lookup result is cast, so a different type throws.
        val `object` = container.get(
            QualifiedKey(
                BlockingMarker::class.java,
                Executor::class.java
            )
        )
        return CoroutineUtils.asDispatcher(`object` as Executor)
    }

    @Override
    override fun requestColorApi(aa: RecommendSink) {
        // The config is read under its holder's lock, and the request itself is enqueued outside
        // the lock with a callback that reports to aa.
        val config = synchronized(ColorApiHolder.lock) {
            ColorApiHolder.config.value as ColorApiForCountryConfig
        }
        config.get().enqueue(BadgeCompletion(aa, 27) as Callback<CountryConfigResponse>)
    }

    fun getRateUsDialogState(): RateUsState {
        // Same double check as getSingleton; on creation the stored preference overrides the
        // field's initial value, which is also used as the default when nothing is stored.
        return RateUsState.instance ?: synchronized(this) {
            return RateUsState.instance ?: RateUsState().apply {
                dialogShown = Prefs.getBoolean("prefRateUsDialogShowed", dialogShown)
                RateUsState.instance = this
            }
        }
    }

    override fun toString(): String {
        // Only mode 18 has its own text; all other modes use the default object string.
        return when (mode) {
            18 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sInstance: AppUtils? = null

        /**
         * ZERO serves as the receiver that isSensitiveInput passes to the error-reporting checks.
         */
        @JvmField
        val ZERO = AppUtils(0)

        @JvmField
        val TWO = AppUtils(2)

        @JvmField
        val THREE = AppUtils(3)

        @JvmField
        val FOUR = AppUtils(4)

        @JvmField
        val FIVE = AppUtils(5)

        @JvmStatic
        fun indexOfKey(i: Int): Int {
            // Gives the position of the first entry whose first value equals i, or −1 when none
            // does.
            var index = 0
            for (entry in SharedState.entries as List<ValuePair>) {
                if ((entry.first as Number).toInt() == i) {
                    return index
                }
                index++
            }
            return -1
        }

        @JvmStatic
        fun buildMatrix(bArr: Array<ByteArray>, i: Int): BitMatrix {
            // The output is the source plus i cells on each side, and only cells equal to 1 are
            // set.
            val ba =
                BitMatrix(
                    (i shl 1) + bArr[0].size,
                    (i shl 1) + bArr.size,
                )
            ba.clear(); val iArr = IntArray(0)
            for (s in iArr.indices) {
                iArr[s] = 0
            }
            // Source rows are written from the bottom up: the first row lands at y = rows + i − 1
            // and the last at y = i.
            var length = (bArr.size + i) - 1
            for (b in bArr) {
                for (v in bArr[0].indices) {
                    if (b[v].toInt() == 1) {
                        ba.set(i + v, length)
                    }
                }
                length--
            }
            return ba
        }

        @JvmStatic
        fun formatDate(j: Long, str: String): String {
            return SimpleDateFormat(str, Locale.getDefault()).format(j)
        }

        @JvmStatic
        fun formatDateOrDefault(i: Int, j: Long, str: String): String {
            // i is a bit set: bit 1 uses server time instead of j, and bit 2 uses "yyyy-MM-dd"
            // instead of str, so i = 3 gives today's server date.
            return formatDate(
                if (i and 1 != 0) getServerTimeMillis() else j,
                if (i and 2 != 0) "yyyy-MM-dd" else str,
            )
        }

        @JvmStatic
        fun daysBetween(oldDate: String?, newDate: String): Int {
            // Both dates are "month_day" strings placed in the current year. A null oldDate, bad
            // parts or out-of-range numbers give −1. A day past the month's end is rolled forward
            // by the lenient Calendar. For example "3_1" to "3_15" gives 14, and the order can be
            // reversed for negative results.
            try {
                val oldParts = oldDate!!.split("_")
                val newParts = newDate.split("_")
                if (oldParts.size == 2 && newParts.size == 2) {
                    val oMonth = oldParts[0].toIntOrNull()
                    val oDay = oldParts[1].toIntOrNull()
                    val nMonth = newParts[0].toIntOrNull()
                    val nDay = newParts[1].toIntOrNull()
                    if (oMonth != null && oDay != null && nMonth != null && nDay != null) {
                        if (1 <= oMonth && oMonth <= 12 && 1 <= nMonth && nMonth <= 12 && 1 <= oDay && oDay <= 31 && 1 <= nDay && nDay <= 31) {
                            val year = Calendar.getInstance().get(Calendar.YEAR)

                            val oldCal = Calendar.getInstance().apply {
                                set(year, oMonth - 1, oDay, 0, 0, 0)
                                set(Calendar.MILLISECOND, 0)
                            }

                            val newCal = Calendar.getInstance().apply {
                                set(year, nMonth - 1, nDay, 0, 0, 0)
                                set(Calendar.MILLISECOND, 0)
                            }

                            val diffMillis = newCal.timeInMillis - oldCal.timeInMillis
                            // Rounding to whole days absorbs the hour gained or lost when a
                            // daylight-saving change falls between the two dates.
                            return Math.round(diffMillis / (1000.0 * 60 * 60 * 24)).toInt()
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return -1
        }

        @JvmStatic
        fun getCounterA(): Int = (SharedState.counterA.value as Number).toInt()

        @JvmStatic
        fun getCounterB(): Int = (SharedState.counterB.value as Number).toInt()

        @JvmStatic
        fun getCounterC(): Int = (SharedState.counterC.value as Number).toInt()

        @JvmStatic
        fun getCounterD(): Int = (SharedState.counterD.value as Number).toInt()

        @JvmStatic
        fun getCurrentDate(): String {
            return formatDate(getServerTimeMillis(), "yyyy-MM-dd")
        }

        @JvmStatic
        fun getServerTimeMillis(): Long {
            // On first call the server cache is created, stored and told to refresh. The value is
            // then read at once, and while it is unset the timestamp counts as 0.
            val checkServerData = Prefs.getBoolean("prefCheckServerData", true)
            val cache = ServerCache.source
            val liveData: LiveData<*>
            if (cache != null) {
                liveData = cache.liveData as MutableLiveData<*>
            } else {
                val created = MultiTaskCallback(7)
                ServerCache.source = created
                created.refreshServerData()
                liveData = created.liveData as MutableLiveData<*>
            }
            val value = liveData.value as Resource?
            val serverData = value?.data as ServerData?
            val timestamp = serverData?.timestamp ?: 0L
            // Server timestamps are in seconds and converted to ms. When checking is off or no
            // timestamp is known, a positive debugDateTime preference is used, and otherwise the
            // device clock.
            return if (checkServerData && timestamp > 0L) {
                timestamp * 1000
            } else {
                Prefs.preferences().getLong("debugDateTime", 0L).takeIf { it > 0L } ?: System.currentTimeMillis()
            }
        }

        @JvmStatic
        fun isSensitiveInput(view: View): Boolean {
            // The checks run in order (password, card number, person name, postal address, phone,
            // email type or email-shaped text) and stop at the first true. Each check is wrapped
            // so a throw counts as false and is reported.
            if (ErrorReporter.isDisabled(AppUtils::class.java)) return false
            return try {
                if (view !is TextView) return false
                val self = ZERO
                safeCheck(self) {
                    view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || view.transformationMethod is PasswordTransformationMethod
                } || self.isValidCardNumber(view) || safeCheck(self) {
                    (view.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                } || safeCheck(self) {
                    (view.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                } || safeCheck(self) {
                    view.inputType == InputType.TYPE_CLASS_PHONE
                } || safeCheck(self) {
                    val inType = view.inputType
                    inType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                            run {
                                val text = ViewTextReader.getText(view)
                                if (text != null && text.length != 0) {
                                    Patterns.EMAIL_ADDRESS.matcher(text).matches()
                                } else {
                                    false
                                }
                            }
                }
            } catch (t: Throwable) {
                ErrorReporter.report(AppUtils::class.java, t)
                false
            }
        }

        /**
         * Returns false without running the block when reporting is disabled for self; any throw
         * in the block is reported and read as false.
         */
        private inline fun safeCheck(self: AppUtils, block: () -> Boolean): Boolean {
            return if (ErrorReporter.isDisabled(self)) false else try {
                block()
            } catch (t: Throwable) {
                ErrorReporter.report(self, t)
                false
            }
        }

        @JvmStatic
        fun createTaskFragment(brief: PaintingTaskBrief?, taskId: String): TaskDetailDialogFragment {
            val fragment = TaskDetailDialogFragment()
            // The task id is always set; the theme, module, preview and date extras are added only
            // when a brief is given.
            val args = BundleFactory.create("extra_id", taskId)
            brief?.let { b ->
                args.putString("extra_theme_key", b.themeKey)
                args.putString("extra_module_key", b.moduleKey)
                args.putString("extra_theme_name", b.themeName)
                args.putString("extra_theme_brief", b.themeBrief)
                args.putString("extra_theme_preivew", b.themePreview)
                args.putString("daily_date", b.date)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun rotateMatrix(bArr: Array<ByteArray>): Array<ByteArray> {
            // Turns the matrix a quarter turn clockwise: a 2-row by 3-column input becomes 3 rows
            // by 2 columns, with the first source row in the last column.
            val result = Array(bArr[0].size) { ByteArray(bArr.size) }
            for (y in bArr.indices) {
                val newX = bArr.size - y - 1
                for (x in bArr[0].indices) {
                    result[x][newX] = bArr[y][x]
                }
            }
            return result
        }

        @JvmStatic
        fun parseDate(src: String?): Date? {
            // Null, empty or unparseable text all give null rather than an exception.
            return try {
                when {
                    src.isNullOrEmpty() -> null
                    else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(src)
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun toExistingWorkPolicy(policy: Int): WorkPolicy {
            // Codes 1 to 3 map to their policies; every other code, including 0 and negatives,
            // means REPLACE_EXISTING.
            return when (policy) {
                1 -> WorkPolicy.INCREMENT_FILE_NAME
                2 -> WorkPolicy.DO_NOT_ENQUEUE_IF_EXISTING
                3 -> WorkPolicy.UPDATE_ACCORDINGLY
                else -> WorkPolicy.REPLACE_EXISTING
            }
        }

        /** The server time in ms (getServerTimeMillis), under the name the sign-in record reads. */
        @JvmStatic
        fun now(): Long = getServerTimeMillis()

        /** The server date as "yyyy-MM-dd" (getCurrentDate). */
        @JvmStatic
        fun today(): String = getCurrentDate()
    }

    // Luhn check on the view's text with whitespace removed.
    fun isValidCardNumber(view: TextView): Boolean {
        // Null text makes the matcher throw, and any throw is reported and gives false.
        if (ErrorReporter.isDisabled(this)) return false
        return try {
            val text = ViewTextReader.getText(view)
            val pattern = Pattern.compile("\\s")
            val digits = pattern.matcher(text).replaceAll("")
            val length: Int = digits.length
            // Only 12 to 19 digits are checked; any non-digit in that range gives false at once.
            if (length in 12..19) {
                var sum = 0
                var doubleDigit = false
                for (i in length - 1 downTo 0) {
                    val digitChar = digits[i]
                    if (!Character.isDigit(digitChar)) {
                        return false
                    }
                    var digit = digitChar.digitToInt()
                    if (doubleDigit) {
                        digit *= 2
                        // A doubled digit above 9 has its digits summed: 8 doubled is 16, and 16 %
                        // 10 + 1 = 7.
                        if (digit > 9) digit = digit % 10 + 1
                    }
                    sum += digit
                    doubleDigit = !doubleDigit
                }
                return sum % 10 == 0
            }
            false
        } catch (t: Throwable) {
            ErrorReporter.report(this, t)
            false
        }
    }

}

/*
 * Turns raw draws from nextBits, nextInt and nextLong into uniform ints and longs within a
 * half-open range [from, until). The static block picks SOURCE by platform API level: a legacy
 * source below 34, and a thread-local one otherwise, including when the level is null.
 */
package com.ixvonix.lib;

public abstract class RandomSampler {
   public static final DefaultRandom INSTANCE;
   public static final PlatformRandom SOURCE;
   /** Kotlin's Random.Default, for callers that ask for nextInt(from, until) on it. */
   public static final kotlin.random.Random random = kotlin.random.Random.Default;

   static {
      INSTANCE = new DefaultRandom();
      Integer apiLevel = PlatformVersion.apiLevel;
      SOURCE = apiLevel != null && apiLevel.intValue() < 34 ? new LegacyRandomSource() : new ThreadLocalRandomSource();
   }

   /**
    * Rejects an empty or reversed range. A power-of-two range uses exactly that many bits: for
    * example, range 8 takes nextBits(3), giving offsets 0 to 7. Other ranges draw 31-bit values
    * and reduce them modulo range.
    */
   public int randomInt(int from, int until) {
      if (until <= from) {
         throw new IllegalArgumentException(DeviceUtils.rangeErrorMessage(from, until).toString());
      } else {
         int range = until - from;
         int offset;
         // A range above Integer.MAX_VALUE wraps negative. MIN_VALUE is exactly 2^31, still a
         // power of two, so it takes 31 bits. Other wrapped ranges redraw full ints until one
         // lands inside.
         if (range > 0 || range == Integer.MIN_VALUE) {
            if ((range & -range) == range) {
               offset = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
               int value;
               do {
                  value = nextInt() >>> 1;
                  offset = value % range;
               } while (range - 1 + (value - offset) < 0);
            }

            return from + offset;
         } else {
            while(true) {
               int value = nextInt();
               if (from <= value && value < until) {
                  return value;
               }
            }
         }
      }
   }

   /**
    * The range methods rely on nextBits(n) returning values below 2^n; a wider result would push
    * offsets past the range.
    */
   public abstract int nextBits(int bitCount);

   public abstract int nextInt();

   public abstract long nextLong();

   /**
    * Does the same as randomInt for longs, with 63-bit draws for ranges that are not powers of
    * two.
    */
   public long randomLong(long from, long until) {
      if (until <= from) {
         throw new IllegalArgumentException(DeviceUtils.rangeErrorMessage(from, until).toString());
      } else {
         long range = until - from;
         if (range > 0L) {
            long offset;
            if ((range & -range) == range) {
               // A power-of-two range is built from 32-bit halves. For example, range 2^40 has low
               // 0 and high 256, so offset is nextBits(8) shifted up 32 bits plus an unsigned
               // nextInt. Range 2^32 (high 1) needs just one unsigned nextInt.
               int low = (int)range;
               int high = (int)(range >>> 32);
               if (low != 0) {
                  // The mask treats the draw as unsigned, so a 31-bit result never sign-extends
                  // into the high word.
                  offset = (long)this.nextBits(31 - Integer.numberOfLeadingZeros(low)) & 4294967295L;
               } else if (high != 1) {
                  offset = ((long)this.nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + ((long)this.nextInt() & 4294967295L);
               } else {
                  offset = (long)this.nextInt() & 4294967295L;
               }
            } else {
               long value;
               do {
                  value = this.nextLong() >>> 1;
                  offset = value % range;
               } while (range - 1L + (value - offset) < 0L);
            }

            return from + offset;
         } else {
            while(true) {
               long value = this.nextLong();
               if (from <= value && value < until) {
                  return value;
               }
            }
         }
      }
   }

   /**
    * Draws from 0 up to 99, since 100 is excluded.
    */
   public long randomLongUpTo100() {
      return this.randomLong(0L, 100L);
   }

   /** Kotlin's Random.Default under the name some callers read. */
   public static final kotlin.random.Random defaultRandom = random;

   /** Kotlin's Random.Default under the name the crash-sampling code uses. */
   public static final kotlin.random.Random generator = random;
}

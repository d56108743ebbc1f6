package dsp.fft;

public final class FftTable {

    /**
     * The Fourier table.
     */
    public double[] twiddles;

    /**
     * The transform size.
     */
    public int size;

    /**
     * The transform direction.
     */
    public int direction;

    /**
     * The doubled transform size.
     */
    public int doubledSize;

    /**
     * The bit-reversal index.
     */
    public int[] bitReverse;

    /**
     * Constructs an FFT lookup table of the given size.
     *
     * @param size the FFT size
     */
    public FftTable(int size) {
        int base;
        int i;
        int j;

        // Assumes size is a power of two. The cast truncates, so size 8 gives 3.
        int stages = (int) (Math.log(size) / Math.log(2.0));

        int h = 2;
        // The lower half holds per-stage twiddles. Stage i stores 2^i complex pairs, 2*size-2
        // doubles in all (14 for size 8), and the upper half takes the products.
        int max = size * 4 - 4;

        double[] table = new double[max];
        int index = 0;

        for (i = 0; i < stages; i++) {
            int h2 = h >> 1;

            // Entry k is e^(-i*k*pi/h2), built by repeated rotation, so rounding grows along a
            // stage.
            double theta = Math.PI / h2;
            double wr = Math.cos(theta);
            double wi = -Math.sin(theta);
            double tr = 1.0;
            double ti = 0.0;

            for (j = 0; j < h; j += 2) {
                table[index++] = tr;
                table[index++] = ti;

                double t = tr;
                tr = t * wr - ti * wi;
                ti = ti * wr + t * wi;
            }

            h *= 2;
        }

        // Products of twiddle pairs from consecutive stages go into the upper half of the table
        index = max >> 1;
        base = 0;

        h = 2;

        for (i = 0; i < stages - 1; i++) {
            // The inner loop leaves base at the next stage's start, and other reads that stage's
            // first h doubles.
            int other = base + h;

            for (j = 0; j < h; j += 2) {
                double ar = table[base++];
                double ai = table[base++];
                double br = table[other++];
                double bi = table[other++];
                table[index++] = (ar * br - ai * bi);
                table[index++] = (ai * br + ar * bi);
            }

            h *= 2;
        }

        this.twiddles = table;
        this.size = size;
        this.direction = -1;
        this.doubledSize = size << 1;
        this.bitReverse = new int[this.doubledSize];

        // Indices are doubled for interleaved re/im. For size 4, complex 1 maps to 4 (complex 2).
        // Slot 0 and the odd slots stay zero.
        for (i = 2; i < this.doubledSize; i += 2) {
            int k = 0;

            for (int n = 2; n < this.doubledSize; n <<= 1) {
                if ((i & n) != 0) {
                    k++;
                }

                k <<= 1;
            }

            this.bitReverse[i] = k;
        }
    }

    /**
     * Computes radix-2 butterflies on the given data.
     *
     * @param data       the (complex) data to which the FFT is to be applied
     * @param tableIndex the start index in the Fourier table
     * @param dataLen    the transform size
     * @param table      the Fourier Table
     */
    public static final void butterfly(double[] data, int tableIndex, int dataLen, double[] table) {
        double wr, wi, yr, yi, zr, zi;

        // data needs 2*dataLen doubles, and table needs dataLen doubles from tableIndex. Each z
        // pairs with the y dataLen doubles further on.
        for (int j1 = 0; j1 < dataLen; j1 += 2) {
            wr = table[tableIndex++];
            wi = table[tableIndex++];
            yr = data[j1 + dataLen];
            yi = data[j1 + dataLen + 1];
            zr = data[j1];
            zi = data[j1 + 1];

            final double wrYr = wr * yr;
            final double wiYi = wi * yi;
            // d1 and d2 are the real and imaginary parts of w*y. The results z-w*y and z+w*y
            // overwrite y and z in place.
            final double d1 = wrYr - wiYi;

            final double wrYi = wr * yi;
            final double wiYr = wi * yr;
            final double d2 = wrYi + wiYr;

            data[j1 + dataLen] = zr - d1;
            data[j1 + dataLen + 1] = zi - d2;
            data[j1] = zr + d1;
            data[j1 + 1] = zi + d2;
        }
    }

}

package com.mivilor.main.app.ishare.audio;

/**
 * The Fourier transform of SpectrumAnalyzer: transform takes a power-of-two run of real samples
 * and leaves, in its first half, the magnitude of each frequency bin (bin 0 the lowest).
 */
public final class SpectrumTransform {

    public void transform(float[] samples) {
        int n = samples.length;
        double[] re = new double[n];
        double[] im = new double[n];
        // Bit-reversed order for the in-place radix-2 butterflies.
        int bits = Integer.numberOfTrailingZeros(n);
        for (int i = 0; i < n; i++) {
            re[Integer.reverse(i) >>> (32 - bits)] = samples[i];
        }
        for (int size = 2; size <= n; size <<= 1) {
            double angle = -2 * Math.PI / size;
            for (int start = 0; start < n; start += size) {
                for (int k = 0; k < size / 2; k++) {
                    double wr = Math.cos(angle * k);
                    double wi = Math.sin(angle * k);
                    int a = start + k;
                    int b = a + size / 2;
                    double tr = re[b] * wr - im[b] * wi;
                    double ti = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                }
            }
        }
        for (int i = 0; i < n / 2; i++) {
            samples[i] = (float) Math.hypot(re[i], im[i]);
        }
        for (int i = n / 2; i < n; i++) {
            samples[i] = 0;
        }
    }
}

package com.mivilor.main.view;

/**
 * Turns the recorded sound into the levels SiriWaveView draws: the last samples are split into
 * bands, and each band's loudness (its RMS) is scaled to the view's height and given negated, as
 * SiriWaveView.update takes it.
 */
public class SiriWaveSignal {

    private int height;
    private short[] samples = new short[0];

    public void init(int width, int height) {
        this.height = height;
        samples = new short[0];
    }

    public synchronized void recordSignal(short[] data, int length) {
        int n = Math.max(0, Math.min(length, data == null ? 0 : data.length));
        samples = new short[n];
        if (n > 0) {
            System.arraycopy(data, 0, samples, 0, n);
        }
    }

    public synchronized int[] getSignal(int bands) {
        int[] levels = new int[bands];
        if (samples.length == 0 || bands <= 0) {
            return levels;
        }
        int per = Math.max(1, samples.length / bands);
        for (int b = 0; b < bands; b++) {
            double sum = 0;
            int count = 0;
            for (int i = b * per; i < Math.min(samples.length, (b + 1) * per); i++) {
                sum += (double) samples[i] * samples[i];
                count++;
            }
            double rms = count == 0 ? 0 : Math.sqrt(sum / count) / Short.MAX_VALUE;
            levels[b] = -(int) (rms * height);
        }
        return levels;
    }
}

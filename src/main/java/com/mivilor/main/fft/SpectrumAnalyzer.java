/*
 * Computes a 512-point radix-2 FFT of a real sample block and writes back squared magnitudes. The
 * constructor precomputes 9-bit bit-reversal indices and 256-entry sine and cosine tables.
 * transform reorders the input, runs nine in-place butterfly stages, then fills asample[0..255]
 * with the power of bins 1 to 256. Any bin whose real and imaginary parts both lie inside
 * ±THRESHOLD becomes 0.
 */
package com.mivilor.main.fft;

public final class SpectrumAnalyzer
{

	public SpectrumAnalyzer()
	{
		lastEnergy = 0.0D;
		real = new float[256 << 1];
		imag = new float[256 << 1];
		sinTable = new float[256];
		cosTable = new float[256];
		bitReverse = new int[256 << 1];
		for(int i = 0; i < bitReverse.length; i++)
		{
			int reversed = 0;
			for(int initial = i, j = 0; j != 9; j++)
			{
				reversed = reversed << 1 | initial & 1;
				initial >>>= 1;
			}

			bitReverse[i] = reversed;
		}

		for(int i = 0; i < 256; i++)
		{
			final double s = 0.01227184630308513D * (double)i;
			cosTable[i] = (float)Math.cos(s);
			sinTable[i] = (float)Math.sin(s);
		}

	}

	/**
	 * asample must hold at least 512 values, because bit-reversed indices reach 511.
	 */
	public final void transform(float asample[])
	{
		for(int i = 0; i != real.length; i++)
		{
			real[i] = asample[bitReverse[i]];
			imag[i] = 0.0F;
		}

		int i = 1;
		int j = 9;
		for(int k = 8; j != 0; k--)
		{
			for(int l = 0; l != i; l++)
			{
				// Shifting l by k spreads each stage's twiddle index over the table: with i at 256
				// and k at 0, it reads entries 0 to 255.
				final float f = cosTable[l << k];
				final float f1 = sinTable[l << k];
				for(int i1 = l; i1 < real.length; i1 += i << 1)
				{
					final int j1 = i1 + i;
					final float f2 = real[j1] * f - imag[j1] * f1;
					final float f3 = imag[j1] * f + real[j1] * f1;
					real[j1] = real[i1] - f2;
					imag[j1] = imag[i1] - f3;
					real[i1] += f2;
					imag[i1] += f3;
				}

			}

			i <<= 1;
			j--;
		}

		final float f4 = THRESHOLD;
		final float f5 = -THRESHOLD;
		// Bin 0 is never written back; bin k1 lands in asample[k1 - 1].
		for(int k1 = (256 << 1) >>> 1; k1 != 0; k1--)
		{
			final float f6 = real[k1];
			final float f7 = imag[k1];
			if(f6 > f5 && f6 < f4 && f7 > f5 && f7 < f4)
				asample[k1 - 1] = 0.0F;
			else
				asample[k1 - 1] = f6 * f6 + f7 * f7;
		}

	}

	private static final float THRESHOLD;
	private double lastEnergy;
	private float real[];
	private float imag[];
	private float sinTable[];
	private float cosTable[];
	private int bitReverse[];

	static 
	{
		THRESHOLD = (float)(2048D * Math.sqrt(2D));
	}
}

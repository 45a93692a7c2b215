package org.syvovio.system;

public class MemoryStatus {
	/**
	 * The heap still free to this process, up to its limit, divided by divisor: the most that one
	 * allocation should take.
	 */
	public static long getMaxAllocation(long divisor) {
		Runtime runtime = Runtime.getRuntime();
		long used = runtime.totalMemory() - runtime.freeMemory();
		return (runtime.maxMemory() - used) / divisor;
	}
}

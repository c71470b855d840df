package com.alipay.mobile.network.ccdn.jni;

/**
 * Snapshot of app cache counters. Every field is a public, non-final long that starts at 0, so a
 * counter that is never filled in reads as 0 rather than being absent.
 */
public class AppCacheStatistics {
	public long volume; // The maximum volume of the cache
	public long used; // The volume of the cache used
	public long entries; // The number of the entries in the cache
	public long queries; // The number of the query operations
	public long hits; // The number of hits of the app cache
	public long memHits; // The number of memory hits of the app cache
	public long evicts = 0; // The number of the evicted entries
	
	/**
	 * Each counter group is split into the same four windows, 3, 7, 14 and 30 days, so a new
	 * window needs one field per group.
	 */
	public long n_new_3d = 0; // new: the number of new packages in last 3 days
	public long n_new_7d = 0; // same for below
	public long n_new_14d = 0;
	public long n_new_30d = 0;
	public long n_acs_3d = 0; // acs: the number of accesses in last 3 days
	public long n_acs_7d = 0;
	public long n_acs_14d = 0;
	public long n_acs_30d = 0;
	public long s_new_3d = 0; // same for below
	public long s_new_7d = 0;
	public long s_new_14d = 0;
	public long s_new_30d = 0;
	public long s_acs_3d = 0;
	public long s_acs_7d = 0;
	public long s_acs_14d = 0;
	public long s_acs_30d = 0;
	
	public long nx_total = 0;
	public long sx_total = 0;
	public long nx_new_3d = 0;
	public long nx_new_7d = 0;
	public long nx_new_14d = 0;
	public long nx_new_30d = 0;
	public long nx_acs_3d = 0;
	public long nx_acs_7d = 0;
	public long nx_acs_14d = 0;
	public long nx_acs_30d = 0;
	public long sx_new_3d = 0;
	public long sx_new_7d = 0;
	public long sx_new_14d = 0;
	public long sx_new_30d = 0;
	public long sx_acs_3d = 0;
	public long sx_acs_7d = 0;
	public long sx_acs_14d = 0;
	public long sx_acs_30d = 0;
	
	/**
	 * Lists every field by hand in declaration order. A field added above is not shown here until
	 * it is also appended, and a renamed field keeps its old label.
	 */
	@Override
	public String toString() {
		return "AppCacheStatistics{" +
				"volume=" + volume +
				", used=" + used +
				", entries=" + entries +
				", queries=" + queries +
				", hits=" + hits +
				", memHits=" + memHits +
				", evicts=" + evicts +
				", n_new_3d=" + n_new_3d +
				", n_new_7d=" + n_new_7d +
				", n_new_14d=" + n_new_14d +
				", n_new_30d=" + n_new_30d +
				", n_acs_3d=" + n_acs_3d +
				", n_acs_7d=" + n_acs_7d +
				", n_acs_14d=" + n_acs_14d +
				", n_acs_30d=" + n_acs_30d +
				", s_new_3d=" + s_new_3d +
				", s_new_7d=" + s_new_7d +
				", s_new_14d=" + s_new_14d +
				", s_new_30d=" + s_new_30d +
				", s_acs_3d=" + s_acs_3d +
				", s_acs_7d=" + s_acs_7d +
				", s_acs_14d=" + s_acs_14d +
				", s_acs_30d=" + s_acs_30d +
				", nx_total=" + nx_total +
				", sx_total=" + sx_total +
				", nx_new_3d=" + nx_new_3d +
				", nx_new_7d=" + nx_new_7d +
				", nx_new_14d=" + nx_new_14d +
				", nx_new_30d=" + nx_new_30d +
				", nx_acs_3d=" + nx_acs_3d +
				", nx_acs_7d=" + nx_acs_7d +
				", nx_acs_14d=" + nx_acs_14d +
				", nx_acs_30d=" + nx_acs_30d +
				", sx_new_3d=" + sx_new_3d +
				", sx_new_7d=" + sx_new_7d +
				", sx_new_14d=" + sx_new_14d +
				", sx_new_30d=" + sx_new_30d +
				", sx_acs_3d=" + sx_acs_3d +
				", sx_acs_7d=" + sx_acs_7d +
				", sx_acs_14d=" + sx_acs_14d +
				", sx_acs_30d=" + sx_acs_30d +
				'}';
	}
}

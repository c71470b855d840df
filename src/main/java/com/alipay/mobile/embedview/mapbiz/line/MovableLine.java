/*
 * Grows a drawn line step by step along a fixed target polyline. move builds a LineSegment from
 * the stored target index and offset distance, merges it into the current line, marks the target
 * points passed and advances the stored position. tryMove previews one step from the same start
 * without writing any state, and subLine cuts the current line using the total distance moved.
 */
package com.alipay.mobile.embedview.mapbiz.line;

import com.alipay.mobile.apmap.AdapterAMapUtils;
import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.embedview.mapbiz.utils.H5MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态线段
 * 
 */
public class MovableLine {

	private List<AdapterLatLng> mTargetLine;
	private int mTargetIndexOffset = 0;// 第一个点的offset为0，最后一个点为length-1
	private double mTargetIndexOffsetDistance = 0;// 下一个点的offset距离
	/**
	 * Used as a set of target points already reached; every value is null. The cleanup in move
	 * keeps only points found here.
	 */
	private Map<AdapterLatLng, Object> mTargetLineMap = new HashMap<AdapterLatLng, Object>(); // 已经经过的目标线上的点

	private List<AdapterLatLng> mCurrentLine = new ArrayList<AdapterLatLng>();
	/**
	 * Sum of the distances passed to move, not a measured length of mCurrentLine.
	 */
	private double mCurrentDistance; // 当前已移动线距离

	public MovableLine(List<AdapterLatLng> targetLine) {
		mTargetLine = targetLine;
	}

	/**
	 * 移动线
	 */
	public void move(double distance) {
		// Zero or negative steps leave all state unchanged.
		if (distance <= 0) {
			return;
		}
		LineSegment segment = new LineSegment.Builder()
				.beginIndex(mTargetIndexOffset)
				.beginOffsetDistance(mTargetIndexOffsetDistance)
				.line(mTargetLine)
				.distance(distance)
				.build();
		int endIndex = segment.endIndex;
		List<AdapterLatLng> segmentLine = segment.segment;
		int currentSize = mCurrentLine.size();
		if (currentSize != 0 && segmentLine.size() != 0) {
			// 去重
			if (mCurrentLine.get(currentSize - 1) == segmentLine.get(0)) {
				mCurrentLine.remove(currentSize - 1);
				currentSize = mCurrentLine.size();
			}
		}
		// Walks backward from the second-to-last point so removals do not shift unvisited indices,
		// and drops points not yet recorded as reached. The last point is always kept.
		for (int i = currentSize - 2; i >= 0; --i) {
			// 存在当前线的offset不存在，就删除这个点
			AdapterLatLng latLng = mCurrentLine.get(i);
			if (mTargetLineMap.containsKey(latLng) == false) {
				mCurrentLine.remove(i);
			}
		}
		mCurrentLine.addAll(segmentLine);
		mCurrentDistance += distance;

		// 更新targetLine的offset点映射
		int start = mTargetIndexOffset;
		int lineSize = mTargetLine.size();
		// Marks target points from the old offset through endIndex inclusive as reached, stopping
		// at the end of the target line.
		for (; start <= endIndex && start < lineSize; ++start) {
			mTargetLineMap.put(mTargetLine.get(start), null);
		}
		// 更新endIndex和endOffsetDistance
		if (mTargetIndexOffset <= endIndex) {
			mTargetIndexOffset = endIndex;
			mTargetIndexOffsetDistance = segment.endOffsetDistance;
		}
	}

	/**
	 * 尝试移动
	 */
	public List<AdapterLatLng> tryMove(double distance) {
		// Unlike move, there is no check on distance and no field is written; the result is a new
		// list.
		LineSegment segment = new LineSegment.Builder()
				.beginIndex(mTargetIndexOffset)
				.beginOffsetDistance(mTargetIndexOffsetDistance)
				.line(mTargetLine).distance(distance).build();
		List<AdapterLatLng> line = new ArrayList<AdapterLatLng>();
		line.addAll(mCurrentLine);
		List<AdapterLatLng> segmentLine = segment.segment;
		line.addAll(segmentLine);
		return line;
	}

	/**
	 * 线段tail曲线缩短distance，返回剩余的线段
	 */
	public List<AdapterLatLng> subLine(double distance) {
		List<AdapterLatLng> line = new ArrayList<AdapterLatLng>();
		if (mCurrentDistance == 0) {
			return line;
		}
		if (mCurrentLine.size() == 0) {
			return line;
		}
		if (distance >= mCurrentDistance) {
			line.addAll(mCurrentLine);
			return line;
		}

		AdapterLatLng latLng = null; // 可能连接的latLng
		// Example: segments P3–P2, P2–P1 and P1–P0 of 10 each, mCurrentDistance 30, distance 5.
		// remainDistance goes 25, 15, 5; P1–P0 is longer than 5, so getPointOnLine gets P1, P0 and
		// 5, then remainDistance becomes -5. The loop stops at index 0, so the result is P0 plus
		// that point.
		double remainDistance = mCurrentDistance - distance;
		int index = mCurrentLine.size() - 1;
		for (; index >= 0; --index) {
			if (remainDistance <= 0) {
				break;
			}
			if (index == 0) {
				break;
			}
			AdapterLatLng currentPoint = mCurrentLine.get(index);
			AdapterLatLng nextPoint = mCurrentLine.get(index - 1);
			double currentDistance = AdapterAMapUtils.calculateLineDistance(currentPoint,
					nextPoint);
			if (remainDistance < currentDistance) {
				latLng = H5MapUtils.getPointOnLine(currentPoint, nextPoint, remainDistance);
			}
			remainDistance -= currentDistance;
		}
		line.addAll(mCurrentLine.subList(0, index + 1)); // 包含index
        if (latLng != null) {
            line.add(latLng);
        }
		return line;
	}

	public List<AdapterLatLng> getCurrentLine() {
		// Returns the field itself rather than a copy.
		return mCurrentLine;
	}

	public double getCurrentDistance() {
		return mCurrentDistance;
	}

	public int indexOffset() {
		return mTargetIndexOffset;
	}

}

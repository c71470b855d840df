/*
 * Makes new encode options, encode results and image info that hold the same values as the ones
 * passed in, one field at a time. The options converter also rebuilds the scale mode from its
 * numeric type code. Every method is static and keeps no state, so the methods can be called in
 * any order.
 */
package com.alibaba.griver.image.framework.utils;

import com.alibaba.griver.image.framework.encode.APEncodeOptions;
import com.alibaba.griver.image.framework.encode.APEncodeResult;
import com.alibaba.griver.image.framework.meta.APImageInfo;
import com.alibaba.griver.image.framework.mode.APCenterCropMode;
import com.alibaba.griver.image.framework.mode.APMaxLenMode;
import com.alibaba.griver.image.framework.mode.APMinLenMode;
import com.alibaba.griver.image.framework.mode.APSpecificCropMode;
import com.alibaba.griver.image.framework.mode.CenterCropMode;
import com.alibaba.griver.image.framework.mode.NoneScaleMode;
import com.alibaba.griver.image.framework.mode.SpecificCropMode;

public class AlipayImageParamConverter {

    /**
     * alipayOption and its mode must not be null, or a NullPointerException is thrown. The fields
     * are assigned directly, so any reference values are shared with the source.
     */
    public static APEncodeOptions from(APEncodeOptions alipayOption) {
        APEncodeOptions options = new APEncodeOptions();
        options.quality = alipayOption.quality;
        options.requireOutputInfo = alipayOption.requireOutputInfo;
        options.outFormat = alipayOption.outFormat;
        options.outputFile = alipayOption.outputFile;
        options.autoRotate = alipayOption.autoRotate;
        options.forceRotate = alipayOption.forceRotate;
        // mode types: 0 max len, 1 min len, 2 center crop, 3 specific crop, 4 no scale
        switch (alipayOption.mode.type) {
            case 0:
                APMaxLenMode alipayMaxLen = (APMaxLenMode) alipayOption.mode;
                options.mode = new APMaxLenMode(alipayMaxLen.len);
                break;

            case 1:
                APMinLenMode alipayMinLen = (APMinLenMode) alipayOption.mode;
                options.mode = new APMinLenMode(alipayMinLen.len);
                break;

            case 2:
                APCenterCropMode alipayCenterCrop = (APCenterCropMode) alipayOption.mode;
                // Center crop and specific crop become CenterCropMode and SpecificCropMode, not
                // the AP-prefixed classes read here.
                options.mode = new CenterCropMode(alipayCenterCrop.width, alipayCenterCrop.height);
                break;

            case 3:
                APSpecificCropMode alipaySpecific = (APSpecificCropMode) alipayOption.mode;
                options.mode = new SpecificCropMode(alipaySpecific.x, alipaySpecific.y, alipaySpecific.width, alipaySpecific.height);
                break;

            case 4:
                // Nothing is read from the source mode here, because the new NoneScaleMode is
                // built without arguments.
                options.mode = new NoneScaleMode();
                break;
        }
        return options;
    }

    public static APEncodeResult from(APEncodeResult alipayResult) {
        APEncodeResult result = new APEncodeResult();
        result.code = alipayResult.code;
        result.encodeData = alipayResult.encodeData;
        result.extra = alipayResult.extra;
        result.encodeFilePath = alipayResult.encodeFilePath;
        // imageInfo is rebuilt only when present, so a null source leaves result.imageInfo as the
        // constructor set it.
        if (alipayResult.imageInfo != null) {
            result.imageInfo = new APImageInfo(alipayResult.imageInfo.width, alipayResult.imageInfo.height, alipayResult.imageInfo.orientation);
        }
        return result;
    }

    public static APImageInfo from(APImageInfo alipayImageInfo) {
        // A null input gives null rather than an exception.
        return alipayImageInfo != null ? new APImageInfo(alipayImageInfo.width, alipayImageInfo.height, alipayImageInfo.orientation) : null;
    }
}

/*
 * Packs a floor item type and a style value into one int, and unpacks it again.
 */
package com.mivilor.main.app.nativecms.babel.floor.util;

import com.mivilor.main.app.nativecms.babel.style.FloorEnum;
import com.mivilor.main.app.nativecms.babel.style.StyleEnum;

public final class FloorStyleCodec {

    /**
     * 编码：高位做floor类型、低位做style类型
     * @param floorType floor类型
     * @param style style类型
     */
    public static int encode(int floorType, int style){
        // Floor goes in bits 8 to 15 and style in bits 0 to 7, so style must fit in 0..255. For
        // example, AD_BANNER 10 and TWO_PIC 4 give 2560 | 4 = 2564, and decode splits that back to
        // {10, 4}.
        return (floorType & 0xff) << 8 | style;
    }

    public static int encodeByName(String floorName, String styleName){
        return encode(FloorEnum.getItemTypeByName(floorName), StyleEnum.getValueByName(styleName));
    }

    public static int[] decode(int codeNum){
        //高位为floor类型，低位为style类型
        int floorType = codeNum >> 8;
        int style = codeNum & 0xff;

        return new int[]{floorType, style};
    }
}

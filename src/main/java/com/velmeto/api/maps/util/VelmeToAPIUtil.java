/*
 * Static helpers shared by the wrapper. They read the map type flag from app resources, resolve
 * wrapper class names, read a stream into a string, and shift zoom levels between the wrapper
 * scale and the amap scale.
 */
package com.velmeto.api.maps.util;

import android.content.Context;
import android.content.res.Resources;

import com.velmeto.api.VelmeToAPIManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class VelmeToAPIUtil {

    public static int getVelmeToAPIType(Context context) {
        // 100 is returned for any flag other than the two known values, and also when the resource
        // is missing, since getIdentifier then gives 0 and getString throws.
        int type = 100;
        try {
            //取地图资源
            Resources res = context.getResources();
            int strId = res.getIdentifier("MAP_TYPE_FLAG_NAME", "string", context.getPackageName());
            String mapTypeFlag = res.getString(strId);

            if(mapTypeFlag.equals("google_map")) {
                type = 0;
            } else if(mapTypeFlag.equals("autonavi_map")) {
                type = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Resolves the full name through VelmeToAPIManager. Returns null if no such class exists.
     */
    public static Class<?> getClassByName(String name) {
        Class<?> clazz = null;

        try {
            clazz = Class.forName(VelmeToAPIManager.INSTANCE.getFullNameByClassName(name));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return clazz;
    }


    /**
     * Lines are joined with no separator because readLine drops line endings, so a stream holding
     * a, a newline and b yields ab. An empty stream gives an empty string. Bytes are decoded with
     * the platform default charset, and closing the reader also closes the stream.
     */
    public static String readString(InputStream is) {
        String string = null;
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            string = builder.toString();
        } catch (IOException e) {
            // 读取失败时返回null
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return string;
    }

    /**
     * 对于google，返回原始值，对于autonavi，返回值减1
     * @param zoom 地图的比例尺
     */
    public static float getNormalizedZoom(float zoom) {
        // Only type 1 shifts the value: a zoom of 15 becomes 14, and getDeNormalizedZoom turns it
        // back into 15.
        switch (VelmeToAPIManager.INSTANCE.getVelmeToAPIType()) {
            case 1:{
                zoom = zoom - 1;
            }
            break;
        }

        return zoom;
    }

    /**
     * 对于google，返回原始值，对于autonavi，返回值加1
     * @param zoom 地图的比例尺
     */
    public static float getDeNormalizedZoom(float zoom) {
        switch (VelmeToAPIManager.INSTANCE.getVelmeToAPIType()) {
            case 1:{
                zoom = zoom + 1;
            }
            break;
        }

        return zoom;
    }

}

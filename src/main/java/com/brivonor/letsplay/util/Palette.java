/*
 * Caches resolved colors per instance, keyed by color resource id. A miss resolves through
 * Utils.getColor and stores the result. A missing resource is logged and gives black without being
 * cached, so each later call tries the lookup again.
 */
package com.brivonor.letsplay.util;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.ColorRes;

import java.util.HashMap;

public class Palette {
    private final HashMap<Integer, Integer> colorMap = new HashMap<>(4);

    public int get(@ColorRes int id) {
        final Integer color = colorMap.get(id);
        if (color != null) {
            return color;
        }
        else {
            try {
                int safedAccessColor = Utils.getColor(id);
                colorMap.put(id, safedAccessColor);
                return safedAccessColor;
            }
            catch (Resources.NotFoundException e) {
                Logger.ec("Palette", e);
                return Color.BLACK;
            }
        }
    }
}

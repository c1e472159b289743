/*
 * Turns a list of address results into a short and a long address string, reading only the first
 * result. Each level, from the wrapper through Result and Region down to Land and Area, returns an
 * empty string as soon as a piece it needs is missing, so the two public getters never return
 * null.
 */
package com.syledex.mkseo.passorder.model;

import java.util.List;
import java.util.Locale;

public class NaverAddressWrapper {
    private List<Result> results;

    public String getAddressNameShort() {
        // An absent or empty list gives an empty string; any results after the first are ignored.
        if(results == null || results.size() == 0) return "";

        return results.get(0).getAddressNameShort();
    }

    public String getAddressNameLong() {
        if(results == null || results.size() == 0) return "";

        return results.get(0).getAddressNameLong();
    }

    class Result {
        private Region region;
        private Land land;

        private String getAddressNameShort() {
            if(region == null) return "";

            return region.getAddressNameShort();
        }

        private String getAddressNameLong() {
            // Both region and land are required; with area1 named A, area2 named B, land name L
            // and number1 1, the result is A B L 1.
            if(region == null || land == null) return "";
            return String.format(Locale.KOREA, "%s %s", region.getAddressNameShort(), land.getSubAddressName());
        }
    }

    class Land {
        private String name;
        private String number1;
        private String number2;

        private String getSubAddressName() {
            // Only name and number1 are used; String.format prints a null in either one as the
            // text null.
            return String.format(Locale.KOREA, "%s %s", name, number1);
        }
    }

    class Region {
        private Area area1;
        private Area area2;
        private Area area3;
        private Area area4;

        public String getAddressNameShort() {
            // Both of the first two areas are needed; area3 and area4 are not read here.
            if(area1 == null || area2 == null) {
                return "";
            }

            return String.format(Locale.KOREA, "%s %s", area1.getName(), area2.getName());
        }
    }

    class Area {
        private String name;
        public String getName() {
            return name;
        }
    }
}

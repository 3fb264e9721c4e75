/*
 * Builds "yyyy-MM" strings for the months of the current year. getBeforeCurYear_Month calls
 * getYear_Month and keeps a leading slice of its twelve entries.
 */
package com.example.utils;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class DateHelper {

    /**
     * 获取当年每个月的年月
     */
    public static List<String> getYear_Month(){
        List<String > res = new LinkedList<> ();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM", Locale.getDefault());
        // The year is taken from the system clock on each call, so both methods reflect the year
        // at call time.
        int year = YearMonth.now().getYear ();
        for (int month = 1; month <= 12; month++) {
                YearMonth yearMonth = YearMonth.of (year, month);
                String monthString = yearMonth.format (formatter);
                res.add (monthString);
        }
        return  res;
    }

    /**
     * 获取当年制定某个月之前的年月
     * @param curMonth 某个月
     * @return 某个月之前的年月
     */
    public static List<String> getBeforeCurYear_Month(Integer curMonth){
        List<String> res = new LinkedList<>();
        List<String> yearMonth = getYear_Month ();
        // The loop runs i from 0 through curMonth inclusive, so curMonth is zero-based. For
        // example, curMonth 2 adds the entries for months 1 through 3. A negative value returns an
        // empty list, 12 or more makes get(12) throw, and null fails when unboxed.
        for(int i=0;i<=curMonth;i++){
            String s = yearMonth.get (i).split ("-")[1];
            if(curMonth<Integer.parseInt (s)-1){
                break;
            }
            res.add (yearMonth.get (i));
        }
        return res;
    }


}

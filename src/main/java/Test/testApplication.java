/*
 * Prints today's date to standard output as a date-only string built by Hutool's DateTime.
 */
package Test;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

public class testApplication
{
    public static void main(final String[] args)
    {
        final DateTime date = DateUtil.date();
        String dateStr = date.toDateStr();
        System.out.println(dateStr);
    }
}

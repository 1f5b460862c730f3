/*
 * Defines a sortable entry made of an isPosition flag and a timestamp string. Larger isPosition
 * values sort first, and among equal flags later timestamps come first. main builds five samples,
 * sorts them with Collections.sort and prints each one as "isPosition,attentionTime".
 */
package com.pelvivel.jk.weather.modules.Comparators;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AttentionCityCom implements Comparable<AttentionCityCom> {

    private int isPosition;
    private String attentionTime;

    public AttentionCityCom(int isPosition, String attentionTime) {
        this.isPosition = isPosition;
        this.attentionTime = attentionTime;
    }

    public static void main(String[] args) {
        AttentionCityCom a = new AttentionCityCom(1,"2019:04:22 16:01:01");
        AttentionCityCom b = new AttentionCityCom(0,"2019:04:22 17:01:01");
        AttentionCityCom c = new AttentionCityCom(1,"2019:04:22 13:01:01");
        AttentionCityCom e = new AttentionCityCom(1,"2019:04:22 17:01:01");
        AttentionCityCom g = new AttentionCityCom(0,"2019:04:21 13:01:01");
        List<AttentionCityCom> list = new LinkedList<>();
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(e);
        list.add(g);
        Collections.sort(list);
        for (int i=0; i<list.size(); i++) {
            AttentionCityCom temp = list.get(i);
            System.out.println(temp.isPosition+","+temp.attentionTime);
        }
    }
    @Override
    public int compareTo(AttentionCityCom o) {
        /*
            倒序，isPosition 大的在前，相同时时间递减
         */
        int position = o.isPosition-this.isPosition;
        // Example from main: e (1, 17:01:01) and a (1, 16:01:01) tie on position, so the time
        // compare puts e first. The full output order is e, a, c, then b, then g.
        if (position == 0){
            // Times compare as plain strings, so the order matches time only when every timestamp
            // uses the same fixed-width layout as in main.
            return o.attentionTime.compareTo(this.attentionTime);
        }
        return position;
    }
}

package com.pridenor.main.modules.feedback.bean;

import java.util.List;

/** The feedback page's QQ groups: each group's number (shown) and key (to join it). */
public class QjQQGroupEntity {
    public List<String> groupNumberList;
    public List<String> groupKeyList;
}

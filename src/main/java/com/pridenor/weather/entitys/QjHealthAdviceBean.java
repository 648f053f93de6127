/*
 * Plain serializable holder for one health-advice entry: four string fields with getters and
 * setters and no logic, each null until its setter runs.
 */
package com.pridenor.weather.entitys;

import java.io.Serializable;

/**
 * 空气质量健康建议（type：建议类别，brief：简述，details：详细说明）
 */
public class QjHealthAdviceBean implements Serializable {

    /**
     * Explicit serialization version, compared when a serialized copy is read back.
     */
    private static final long serialVersionUID = 1L;

    private String type;

    /**
     * Stored and returned as given, like the other three fields.
     */
    private String name;

    private String brief;

    private String details;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}

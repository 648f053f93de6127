/*
 * Holds one public string field and implements Serializable, so the whole answer can travel in
 * serialized form.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/**
 * 台风接口的回答：typhoon_v3 为编码过的台风列表 JSON
 */
public class QjTyphoonEntityNew implements Serializable {
    public String typhoon_v3;
}

// Stand-in for Jolyglot's JolyglotGenerics (io.victoralbertos.jolyglot): turns objects into JSON and back.
package io.victoralbertos.jolyglot;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src);

    String toJson(Object src, Type typeOfSrc);

    void toJson(Object src, File file) throws IOException;

    <T> T fromJson(String json, Class<T> classOfT);

    <T> T fromJson(String json, Type typeOfT);

    <T> T fromJson(File file, Type typeOfT) throws IOException;
}

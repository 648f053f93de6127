// Stand-in for Jolyglot's GsonSpeaker (io.victoralbertos.jolyglot): JolyglotGenerics done with a Gson.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public class GsonSpeaker implements JolyglotGenerics {
    private final Gson gson;

    public GsonSpeaker(Gson gson) {
        this.gson = gson;
    }

    public GsonSpeaker() {
        this(new Gson());
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    @Override
    public void toJson(Object src, File file) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(src, writer);
        }
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    @Override
    public <T> T fromJson(File file, Type typeOfT) throws IOException {
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, typeOfT);
        }
    }
}

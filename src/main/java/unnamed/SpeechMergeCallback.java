package unnamed;

/** The end of downloading and merging a day's speech pieces; the same results as {@link VoiceDownloadListener}. */
public interface SpeechMergeCallback extends VoiceDownloadListener {
}

package unnamed;

/** The home 45-day card's page indicator options: the indicator library's options, its slide mode set as setSliderMode. */
public class SliderIndicatorOptions extends com.zhpan.indicator.option.IndicatorOptions {

    public void setSliderMode(int slideMode) {
        setSlideMode(slideMode);
    }
}

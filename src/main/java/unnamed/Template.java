package unnamed;

/** The template picker's templates, in RenderContinuation's order: the map and footprint frames (0-4, named by their sample frames) and the glass styles Stamp, Daylight, Stack and Menu (5-8); label is the name the home's template row shows (the map page's kind names, the footprint page's, the glass styles' labels). */
public enum Template {
    Magazine("杂志地图"),
    Single("单点地图"),
    Footprint("足迹地图"),
    Stations("足迹路线"),
    Chapter("到站专场"),
    Stamp("玻璃印章"),
    Daylight("日光水印"),
    Stack("灵动胶囊"),
    Menu("浮光玻璃");

    public final String label;

    Template(String label) {
        this.label = label;
    }
}

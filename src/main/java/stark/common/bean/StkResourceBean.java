package stark.common.bean;

/**
 * One resource of the resource server (a story): its name, picture and page.
 */
public class StkResourceBean {
    private String name;
    private String thumbnail_url;
    private String read_url;

    public String getName() {
        return name;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }
}

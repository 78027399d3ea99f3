// Stand-in for an ad adapter's load controller: links a banner to the loader that hears its result.
package gdt;

public class AdLoadController {

    public BannerLoader adLoader;

    public AdLoadController(BannerLoader adLoader) {
        this.adLoader = adLoader;
    }
}

package unnamed;

import java.util.ArrayList;

/** A loaded legal document (privacy/*.json asset): its labels, dates and sections of PrivacyPolicySection. */
public final class InfoUiModel {
    public final LegalDocument document;
    public final String title;
    public final String version;
    public final String operator;
    public final String effectiveDate;
    public final String updatedDate;
    public final String address;
    public final ArrayList sections;

    public InfoUiModel(LegalDocument document, String title, String version, String operator, String effectiveDate, String updatedDate, String address, ArrayList sections) {
        this.document = document;
        this.title = title;
        this.version = version;
        this.operator = operator;
        this.effectiveDate = effectiveDate;
        this.updatedDate = updatedDate;
        this.address = address;
        this.sections = sections;
    }
}

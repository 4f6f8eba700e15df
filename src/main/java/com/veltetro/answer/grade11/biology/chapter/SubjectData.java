package com.veltetro.answer.grade11.biology.chapter;

/**
 * One answer page of a chapter: the address of its image and the label shown under it.
 */
public class SubjectData {

    private final String imageUrl;
    private final String label;

    public SubjectData(String imageUrl, String label) {
        this.imageUrl = imageUrl;
        this.label = label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }
}

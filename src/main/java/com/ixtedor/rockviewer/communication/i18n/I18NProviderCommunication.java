package com.ixtedor.rockviewer.communication.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * I18NProviderCommunication.
 * 
 */
public class I18NProviderCommunication {

    /**
     * Resource bundle.
     */
    private ResourceBundle bundle = null;

    /**
     * default locale - PT-BR.
     */
    private Locale defaultLocale = new Locale("pt", "BR");

    /**
     * Instancia I18NProviderCommunication.
     */
    private static I18NProviderCommunication instance = null;

    /**
     * Constructor.
     */
    private I18NProviderCommunication() {
        // Loaded once with the pt-BR locale. If the bundle cannot be found,
        // MissingResourceException propagates out of getInstance.
        this.bundle = ResourceBundle.getBundle("com/endeeper/rockviewer/communication/i18n/MessagesBundle", this.defaultLocale);
    }

    /**
     * getInstance.
     * @return instance
     *          obtem instancia de loclae de objeto I18NProviderCommunication.
     */
    public static I18NProviderCommunication getInstance() {
        // Lazy creation. The first caller builds the shared provider that every exception class
        // reads its messages from.
        if (I18NProviderCommunication.instance == null)
            I18NProviderCommunication.instance = new I18NProviderCommunication();
        return I18NProviderCommunication.instance;
    }

    /**
     * getBundle.
     * 
     * @return bundle
     *            que contem o rsource bundle
     */
    public ResourceBundle getBundle() {
        return this.bundle;
    }

    /**
     * getBundle.
     * 
     * @param locale
     *            objeto locale.
     * @return resourceBundle ou bundle
     *          que contem o rsource bundle
     */
    public ResourceBundle getBundle(final Locale locale) {
        // Looks up the bundle for the given locale on each call and leaves the stored pt-BR bundle
        // unchanged.
        return ResourceBundle.getBundle("com/endeeper/rockviewer/communication/i18n/MessagesBundle", locale);
    }
}

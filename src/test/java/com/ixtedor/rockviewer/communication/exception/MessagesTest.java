package com.ixtedor.rockviewer.communication.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixtedor.rockviewer.communication.i18n.I18NProviderCommunication;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * Testa as mensagens das exceções lidas do resource bundle.
 */
public class MessagesTest {

    /**
     * Cada exceção traz o texto do bundle com os seus identificadores nos lugares de %1..%3.
     */
    @Test
    public void exceptionsReadBundleTextWithTheirIds() {
        ResourceBundle bundle = I18NProviderCommunication.getInstance().getBundle();
        assertEquals(bundle.getString("NoSearchResultException"), new NoSearchResultException().getMessage());
        // The constructor arguments fill the placeholders in the order value, attribute, rock
        // type: (7, 3, 2) gives value 7, attribute 3, rock type 2.
        assertEquals("O atributo 10 não existe para o tipo de rocha 2.", new NonExistentAttributeException(10, 2).getMessage());
        String message = new NonExistentAttributeValueException(7, 3, 2).getMessage();
        assertEquals("O valor 7 não existe para o atributo 3 do tipo de rocha 2.", message);
        // No placeholder may be left unreplaced.
        assertFalse(message.contains("%"));
    }

    /**
     * Um locale diferente de pt-BR ainda encontra as mesmas chaves.
     */
    @Test
    public void otherLocaleGivesSameKeys() {
        // Only the key sets are compared, so another locale must define every key but may word the
        // texts differently.
        ResourceBundle other = I18NProviderCommunication.getInstance().getBundle(Locale.ENGLISH);
        assertEquals(I18NProviderCommunication.getInstance().getBundle().keySet(), other.keySet());
    }
}

package com.vellalia.vprestamov.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.json.WDJSON;

/**
 * Ensemble des procedures globales
 */
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {

	/**
	 * Ejecuta Envia_avals - avales<p>
	 * <i>Type de retour</i> : <code>rien</code><br>
	 *
	 * @wd.name Envia_avals
	 * @wd.precond-description <br>
	 * <i>Paramètre WL nommé<i> : <code>WLIDVPCartera</code><br>
	 */
	public static void fWD_envia_avals(WDObjet WLIDVPCartera) {
	// Sends guarantor and reference data for vpcartera rows with newcred=1 and estatus=0 to the
	// server's put_avals path, one HTTP request per row. The server's reply is reported by toast
	// only when a single record was requested.
	try {
	// This call is paired with finExecProcGlobale in the outer finally, which runs even when the
	// body throws.
	initExecProcGlobale("Envia_avals");
	try {
		// Inicializa las cadenas de configuracion en base a los parametros de configuracion
		WDObjet vWl_SErv = new WDChaineU();
		WDObjet vWl_LlaveEmp = new WDChaineU();
		WDObjet vWl_NumRegistro = new WDChaineU();
		{
			// Reads the "servidor" value from params. The two queries below do the same for
			// "llaveempresa" and "numregistro".
			WDObjet vWR_Select=new WDRequeteSQL(new WDDescRequeteWDR()
				{
				    @Override
 				    public Requete initArbre() throws WDInvalidSQLException
				    {
	    				Select clauseSELECT=new Select();
				    	clauseSELECT.setType( 1 );

	    				Rubrique rubrique=new Rubrique();
				    	rubrique.setNom( "valor" );
						rubrique.setAlias( "valor" );
	        			rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseSELECT.ajouterElement( rubrique );

				    	From clauseFROM=new From();

				    	Fichier fichier=new Fichier();
				    	fichier.setNom( "params" );
						fichier.setAlias( "params" );
						clauseFROM.ajouterElement( fichier );

				    	Requete requete=new Requete( 1 );
				    	requete.ajouterClause( clauseSELECT );
				    	requete.ajouterClause( clauseFROM );

				    	Expression clauseExpression=new Expression( 9, "=", "nombre = 'servidor'" );
				        rubrique=new Rubrique();
		    			rubrique.setNom( "params.nombre" );
						rubrique.setAlias( "nombre" );
				        rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseExpression.ajouterElement( rubrique );

				        Literal valeur=new Literal();
			    		valeur.setValeur( "servidor" );
						valeur.setTypeWL( 19 );
						clauseExpression.ajouterElement( valeur );

				    	Where clauseWHERE=new Where();
				    	clauseWHERE.ajouterElement( clauseExpression );
				    	requete.ajouterClause( clauseWHERE );

				    	Limit clauseLimit=new Limit();
				        clauseLimit.setType( 0 );
				        clauseLimit.setNbEnregs( 0 );
				        clauseLimit.setOffset( 0 );
				        requete.ajouterClause( clauseLimit );

						return requete;
				    }

				    @Override
				    public String getAliasFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getNomFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getCodeSQLOriginal() {
				    	// This is the text form of the tree built in initArbre. Keep both
				    	// identical when changing the filter.
				    	return "\tSELECT valor AS valor FROM params WHERE nombre = 'servidor'";
				    }

				    @Override
				    public String getNomLogique() {
				    	return "sql_servidor";
				    }

			  }
			);

			WDObjet vWR_Select2=new WDRequeteSQL(new WDDescRequeteWDR()
				{
				    @Override
 				    public Requete initArbre() throws WDInvalidSQLException
				    {
	    				Select clauseSELECT=new Select();
				    	clauseSELECT.setType( 1 );

	    				Rubrique rubrique=new Rubrique();
				    	rubrique.setNom( "valor" );
						rubrique.setAlias( "valor" );
	        			rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseSELECT.ajouterElement( rubrique );

				    	From clauseFROM=new From();

				    	Fichier fichier=new Fichier();
				    	fichier.setNom( "params" );
						fichier.setAlias( "params" );
						clauseFROM.ajouterElement( fichier );

				    	Requete requete=new Requete( 1 );
				    	requete.ajouterClause( clauseSELECT );
				    	requete.ajouterClause( clauseFROM );

				    	Expression clauseExpression=new Expression( 9, "=", "nombre = 'llaveempresa'" );
				        rubrique=new Rubrique();
		    			rubrique.setNom( "params.nombre" );
						rubrique.setAlias( "nombre" );
				        rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseExpression.ajouterElement( rubrique );

				        Literal valeur=new Literal();
			    		valeur.setValeur( "llaveempresa" );
						valeur.setTypeWL( 19 );
						clauseExpression.ajouterElement( valeur );

				    	Where clauseWHERE=new Where();
				    	clauseWHERE.ajouterElement( clauseExpression );
				    	requete.ajouterClause( clauseWHERE );

				    	Limit clauseLimit=new Limit();
				        clauseLimit.setType( 0 );
				        clauseLimit.setNbEnregs( 0 );
				        clauseLimit.setOffset( 0 );
				        requete.ajouterClause( clauseLimit );

						return requete;
				    }

				    @Override
				    public String getAliasFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getNomFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getCodeSQLOriginal() {
				    	return "\tSELECT valor AS valor FROM params WHERE nombre = 'llaveempresa'";
				    }

				    @Override
				    public String getNomLogique() {
				    	return "sql_llaveempresa";
				    }

			  }
			);
			
			
			WDObjet vWR_Select22=new WDRequeteSQL(new WDDescRequeteWDR()
			{
			    @Override
			    public Requete initArbre() throws WDInvalidSQLException
			    {
    				Select clauseSELECT=new Select();
			    	clauseSELECT.setType( 1 );

    				Rubrique rubrique=new Rubrique();
			    	rubrique.setNom( "valor" );
					rubrique.setAlias( "valor" );
        			rubrique.setNomFichier( "params" );
					rubrique.setAliasFichier( "params" );
					clauseSELECT.ajouterElement( rubrique );

			    	From clauseFROM=new From();

			    	Fichier fichier=new Fichier();
			    	fichier.setNom( "params" );
					fichier.setAlias( "params" );
					clauseFROM.ajouterElement( fichier );

			    	Requete requete=new Requete( 1 );
			    	requete.ajouterClause( clauseSELECT );
			    	requete.ajouterClause( clauseFROM );

			    	Expression clauseExpression=new Expression( 9, "=", "nombre = 'numregistro'" );
			        rubrique=new Rubrique();
	    			rubrique.setNom( "params.nombre" );
					rubrique.setAlias( "nombre" );
			        rubrique.setNomFichier( "params" );
					rubrique.setAliasFichier( "params" );
					clauseExpression.ajouterElement( rubrique );

			        Literal valeur=new Literal();
		    		valeur.setValeur( "numregistro" );
					valeur.setTypeWL( 19 );
					clauseExpression.ajouterElement( valeur );

			    	Where clauseWHERE=new Where();
			    	clauseWHERE.ajouterElement( clauseExpression );
			    	requete.ajouterClause( clauseWHERE );

			    	Limit clauseLimit=new Limit();
			        clauseLimit.setType( 0 );
			        clauseLimit.setNbEnregs( 0 );
			        clauseLimit.setOffset( 0 );
			        requete.ajouterClause( clauseLimit );

					return requete;
			    }

			    @Override
			    public String getAliasFichier(int index) {
			    	switch(index) {
			    		case 0 : return "params";
			    	  	default : return null;
			    	}
			    }

			    @Override
			    public String getNomFichier(int index) {
			    	switch(index) {
			    		case 0 : return "params";
			    	  	default : return null;
			    	}
			    }

			    @Override
			    public String getCodeSQLOriginal() {
			    	return "\tSELECT valor AS valor FROM params WHERE nombre = 'numregistro'";
			    }

			    @Override
			    public String getNomLogique() {
			    	return "sql_numregistro";
			    }

		    }
		);
			
		
			// These hold the per-row URL, the HTTP status, and the last server reply value.
			WDObjet v_Str = new WDChaineU();
			WDObjet v_Estatus = new WDBooleen();
			WDObjet v_Json = new WDChaineU();

			
			// Selects the records to upload, filtered by newcred, estatus and the optional record
			// id bound below.
			WDObjet lWR_Select=new WDRequeteSQL(new WDDescRequeteWDR()
			{
			    @Override
			    public Requete initArbre() throws WDInvalidSQLException
			    {
					Select clauseSELECT=new Select();
					clauseSELECT.setType( 1 );

					Rubrique rubrique=new Rubrique();
					rubrique.setNom( "idvpcartera" );
					rubrique.setAlias( "idvpcartera" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "rec_cb" );
					rubrique.setAlias( "rec_cb" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "nombre" );
					rubrique.setAlias( "nombre" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "idplanc" );
					rubrique.setAlias( "idplanc" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "perpago" );
					rubrique.setAlias( "perpago" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "numpagos" );
					rubrique.setAlias( "numpagos" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "total" );
					rubrique.setAlias( "total" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "aboper" );
					rubrique.setAlias( "aboper" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "impcred" );
					rubrique.setAlias( "impcred" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "folio" );
					rubrique.setAlias( "folio" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "fecha" );
					rubrique.setAlias( "fecha" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					
					
					rubrique=new Rubrique();
					rubrique.setNom( "horapago" );
					rubrique.setAlias( "horapago" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "rec_pago" );
					rubrique.setAlias( "rec_pago" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "callenums" );
					rubrique.setAlias( "callenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "col" );
					rubrique.setAlias( "col" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "mpo" );
					rubrique.setAlias( "mpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "edo" );
					rubrique.setAlias( "edo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "cp" );
					rubrique.setAlias( "cp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "telcel" );
					rubrique.setAlias( "telcel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "email" );
					rubrique.setAlias( "email" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "refdom" );
					rubrique.setAlias( "refdom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "latitud" );
					rubrique.setAlias( "latitud" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "longitud" );
					rubrique.setAlias( "longitud" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "upddatos" );
					rubrique.setAlias( "upddatos" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1reccb" );
					rubrique.setAlias( "a1reccb" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1_nombre" );
					rubrique.setAlias( "a1_nombre" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1_callenums" );
					rubrique.setAlias( "a1_callenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1_col" );
					rubrique.setAlias( "a1_col" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "a1_mpo" );
					rubrique.setAlias( "a1_mpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a1_edo" );
					rubrique.setAlias( "a1_edo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a1_cp" );
					rubrique.setAlias( "a1_cp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "a1_telcel" );
					rubrique.setAlias( "a1_telcel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a1_email" );
					rubrique.setAlias( "a1_email" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref1refdom" );
					rubrique.setAlias( "ref1refdom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref1paren" );
					rubrique.setAlias( "ref1paren" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2reccb" );
					rubrique.setAlias( "a2reccb" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a2_nombre" );
					rubrique.setAlias( "a2_nombre" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a2_callenums" );
					rubrique.setAlias( "a2_callenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a2_col" );
					rubrique.setAlias( "a2_col" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "a2_mpo" );
					rubrique.setAlias( "a2_mpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2_edo" );
					rubrique.setAlias( "a2_edo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2_cp" );
					rubrique.setAlias( "a2_cp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "a2_telcel" );
					rubrique.setAlias( "a2_telcel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2_email" );
					rubrique.setAlias( "a2_email" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref2refdom" );
					rubrique.setAlias( "ref2refdom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref2paren" );
					rubrique.setAlias( "ref2paren" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tiempodom" );
					rubrique.setAlias( "tiempodom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tipocasa" );
					rubrique.setAlias( "tipocasa" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "fechanacim" );
					rubrique.setAlias( "fechanacim" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "lugarnacim" );
					rubrique.setAlias( "lugarnacim" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "edocivil" );
					rubrique.setAlias( "edocivil" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					
					rubrique=new Rubrique();
					rubrique.setNom( "nombrecony" );
					rubrique.setAlias( "nombrecony" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ocupacioncony" );
					rubrique.setAlias( "ocupacioncony" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "telcelcony" );
					rubrique.setAlias( "telcelcony" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "ttiempolab" );
					rubrique.setAlias( "ttiempolab" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ttipoempr" );
					rubrique.setAlias( "ttipoempr" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "ttiempoempr" );
					rubrique.setAlias( "ttiempoempr" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tgiro" );
					rubrique.setAlias( "tgiro" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tobserva" );
					rubrique.setAlias( "tobserva" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "nomempr" );
					rubrique.setAlias( "nomempr" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "tcallenums" );
					rubrique.setAlias( "tcallenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "tcol" );
					rubrique.setAlias( "tcol" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "tmpo" );
					rubrique.setAlias( "tmpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tedo" );
					rubrique.setAlias( "tedo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tcp" );
					rubrique.setAlias( "tcp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "ttel" );
					rubrique.setAlias( "ttel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					From clauseFROM=new From();

					Fichier fichier=new Fichier();
					fichier.setNom( "vpcartera" );
					fichier.setAlias( "vpcartera" );
					clauseFROM.ajouterElement( fichier );

					Requete requete=new Requete( 1 );
					requete.ajouterClause( clauseSELECT );
					requete.ajouterClause( clauseFROM );

					// The WHERE tree puts (newcred=1 AND estatus=0) and the OR on the parameter
					// under one AND. The text given here must match the condition returned by
					// getCodeSQLOriginal.
					Expression expressionLibre=new Expression( 24, "AND", "(newcred=1) AND (estatus=0) AND ({param_idvpcartera}=0 OR idvpcartera={param_idvpcartera})" );
					Expression expressionLibre2=new Expression( 24, "AND", "(newcred=1) AND (estatus=0)" );
					Expression clauseExpression=new Expression( 9, "=", "newcred=1" );

					rubrique=new Rubrique();
					rubrique.setNom( "vpcartera.newcred" );
					rubrique.setAlias( "newcred" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseExpression.ajouterElement( rubrique );

					Literal valeur=new Literal();
					valeur.setValeur( "1" );
					valeur.setTypeWL( 1 );
					clauseExpression.ajouterElement( valeur );

					expressionLibre2.ajouterElement( clauseExpression );

					Expression clauseExpression2=new Expression( 9, "=", "estatus=0" );

					rubrique=new Rubrique();
					rubrique.setNom( "vpcartera.estatus" );
					rubrique.setAlias( "estatus" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseExpression2.ajouterElement( rubrique );

					valeur=new Literal();
					valeur.setValeur( "0" );
					valeur.setTypeWL( 8 );
					clauseExpression2.ajouterElement( valeur );

					expressionLibre2.ajouterElement( clauseExpression2 );

					expressionLibre.ajouterElement( expressionLibre2 );

					Expression expressionLibre3=new Expression( 25, "OR", "{param_idvpcartera}=0 OR idvpcartera={param_idvpcartera}" );
					Expression clauseExpression3=new Expression( 9, "=", "{param_idvpcartera}=0" );

					// Both occurrences of param_idvpcartera name the same parameter, so the single
					// value bound before execution feeds both comparisons.
					Parametre parametre=new Parametre();
					parametre.setNom( "param_idvpcartera" );
					clauseExpression3.ajouterElement( parametre );

					valeur=new Literal();
					valeur.setValeur( "0" );
					valeur.setTypeWL( 8 );
					clauseExpression3.ajouterElement( valeur );

					expressionLibre3.ajouterElement( clauseExpression3 );

					Expression clauseExpression4=new Expression( 9, "=", "idvpcartera={param_idvpcartera}" );

					rubrique=new Rubrique();
					rubrique.setNom( "vpcartera.idvpcartera" );
					rubrique.setAlias( "idvpcartera" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseExpression4.ajouterElement( rubrique );

					Parametre parametre2=new Parametre();
					parametre2.setNom( "param_idvpcartera" );
					clauseExpression4.ajouterElement( parametre2 );

					expressionLibre3.ajouterElement( clauseExpression4 );

					expressionLibre.ajouterElement( expressionLibre3 );

					Where clauseWHERE=new Where();
					clauseWHERE.ajouterElement( expressionLibre );
					requete.ajouterClause( clauseWHERE );

					Limit clauseLimit=new Limit();
					clauseLimit.setType( 0 );
					clauseLimit.setNbEnregs( 0 );
					clauseLimit.setOffset( 0 );
					requete.ajouterClause( clauseLimit );

					return requete;
			    }

			    public String getAliasFichier(int index) {
			    	switch(index) {
			    		case 0 : return "vpcartera";
			    	  	default : return null;
			    	}
			    }

			    public String getNomFichier(int index) {
			    	switch(index) {
			    		case 0 : return "vpcartera";
			    	  	default : return null;
			    	}
			    }

			    public String getNomLogique() {
			    	return "sql_Tabla";
			    }

			    // The column list here must stay in step with the SELECT tree above. Rows are read
			    // by these aliases (rec_cb, a1_nombre, ...), so renaming one breaks the URL
			    // building.
			    public String getCodeSQLOriginal() {
			    	return "\tSELECT idvpcartera, rec_cb, nombre, idplanc, perpago, numpagos, total, aboper, impcred, folio, fecha, horapago, rec_pago, \r\n" + 
			    			"\t\t\tcallenums, col, mpo, edo, cp, telcel, email, refdom, latitud, longitud, upddatos,\r\n" +
			    			"\t\t\ta1reccb, a1_nombre, a1_callenums, a1_col, a1_mpo, a1_edo, a1_cp, a1_telcel, a1_email, ref1refdom, ref1paren, \r\n" +
			    			"\t\t\ta2reccb, a2_nombre, a2_callenums, a2_col, a2_mpo, a2_edo, a2_cp, a2_telcel, a2_email, ref2refdom, ref2paren, \r\n" +
			    			"\t\t\ttiempodom, tipocasa, fechanacim, lugarnacim, edocivil, nombrecony, ocupacioncony, telcelcony, \r\n" +
			    			"\t\t\tttiempolab, ttipoempr, ttiempoempr, tgiro, tobserva, \r\n" +
			    			"\t\t\tnomempr, tcallenums, tcol, tmpo, tedo, tcp, ttel\r\n" + 
			    			"\t FROM vpcartera \r\n\t " +
			    			"WHERE (newcred=1) AND (estatus=0) AND ({param_idvpcartera#0}=0 OR idvpcartera={param_idvpcartera#0})";
			    }
			}
			);
			
			// The three values start empty so that a missing params row leaves them empty. The
			// check before sending then skips the whole upload.
			vWl_SErv.setValeur("");
			vWl_LlaveEmp.setValeur("");
			vWl_NumRegistro.setValeur("");
			
			
			WDAPIHF.hExecuteRequete(vWR_Select,new WDEntier4(0));
			IWDParcours parcoursServidor=null;
			try {
				parcoursServidor=WDParcoursFichier.pourTout(vWR_Select, null, true);
				while(parcoursServidor.testParcours()) {
					// If several params rows share the name, the last one read wins. With no row
					// the value stays empty.
					vWl_SErv.setValeur(vWR_Select .get("valor"));
				}
			}
			finally {
				// Ending the traversal in finally releases it even if reading a row throws.
				if (parcoursServidor!=null) {
					parcoursServidor.finParcours();
				}
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( vWR_Select );
			
			
			WDAPIHF.hExecuteRequete(vWR_Select2,new WDEntier4(0));
			IWDParcours parcoursLlaveEmp=null;
			try {
				parcoursLlaveEmp=WDParcoursFichier.pourTout(vWR_Select2, null, true);
				while(parcoursLlaveEmp.testParcours()) {
					vWl_LlaveEmp.setValeur(vWR_Select2 .get("valor"));
				}
			}
			finally {
				if (parcoursLlaveEmp!=null) {
					parcoursLlaveEmp.finParcours();
				}
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( vWR_Select2 );
			
			WDAPIHF.hExecuteRequete(vWR_Select22,new WDEntier4(0));
			IWDParcours parcoursNumRegistro=null;
			try {
				parcoursNumRegistro=WDParcoursFichier.pourTout(vWR_Select22, null, true);
				while(parcoursNumRegistro.testParcours()) {
					vWl_NumRegistro.setValeur(vWR_Select22 .get("valor"));
				}
			}
			finally {
				if (parcoursNumRegistro!=null) {
					parcoursNumRegistro.finParcours();
				}
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( vWR_Select22 );
			
			
			
			
			// v_Json starts at "-1". After the loops it holds the last member value read, across
			// all rows.
			v_Json.setValeur("-1");
			
			// Nothing is queried or sent unless both the server and the company key were found.
			// The registration number is not checked here, so an empty one goes out as "&llave=".
			// Both sides of "|" are always evaluated.
			if (vWl_SErv.opEgal("") | vWl_LlaveEmp.opEgal("")) {
			}
			else {
				// The parameter must be bound before the query runs. Passing 0 makes
				// "{param_idvpcartera}=0" true, which selects every row with newcred=1 and
				// estatus=0. Any other value selects only that idvpcartera; for example, 57 sends
				// at most the row with id 57.
				lWR_Select.get("param_idvpcartera").setValeur(WLIDVPCartera);
				
				WDAPIHF.hExecuteRequete(lWR_Select,new WDEntier4(0));
				IWDParcours parcoursCartera=null;
				
				try {
					// Each row drives one URL build and one request. The traversal is ended in
					// finally whatever happens inside.
					parcoursCartera=WDParcoursFichier.pourTout(lWR_Select, null, true);
					while(parcoursCartera.testParcours()) {						
						// URL para enviar solo los datos de avales
						v_Str.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(vWl_SErv).opPlus("/put_avals/?llaveempresa=").opPlus(vWl_LlaveEmp));
						v_Str.setValeur(v_Str.opPlus("&llave=").opPlus(vWl_NumRegistro));
						// The db name comes from the main window's state, as does the protocol
						// prefix at the start of the URL.
						v_Str.setValeur(v_Str.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
						// Only the identifiers, name, folio, plan, date, time and the two
						// guarantor/reference blocks are sent. The other columns selected by the
						// query are not used in the URL.
						v_Str.setValeur(v_Str.opPlus("&identif=").opPlus(lWR_Select.get("rec_cb")));
						// Values are appended as read, with no percent-encoding. Spaces in text
						// fields become "_", so a value "Los Pinos" is sent as "Los_Pinos".
						// Identifiers, folio, plan, date, time, postal codes and relationship
						// fields are appended unchanged.
						v_Str.setValeur(v_Str.opPlus("&nombre=").opPlus(WDAPIChaine.remplace(lWR_Select.get("nombre"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&folio=").opPlus(lWR_Select.get("folio")));
						v_Str.setValeur(v_Str.opPlus("&idplanc=").opPlus(lWR_Select.get("idplanc")));		
						v_Str.setValeur(v_Str.opPlus("&fecha=").opPlus(lWR_Select.get("fecha")));		
						v_Str.setValeur(v_Str.opPlus("&hora=").opPlus(lWR_Select.get("horapago")));
						v_Str.setValeur(v_Str.opPlus("&a1identif=").opPlus(lWR_Select.get("a1reccb")));
						v_Str.setValeur(v_Str.opPlus("&a1nombre=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a1_nombre"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a1callenums=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a1_callenums"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a1col=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a1_col"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a1mpo=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a1_mpo"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a1edo=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a1_edo"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a1cp=").opPlus(lWR_Select.get("a1_cp")));
						v_Str.setValeur(v_Str.opPlus("&a1telcel=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a1_telcel"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a1email=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a1_email"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&ref1refdom=").opPlus(WDAPIChaine.remplace(lWR_Select.get("ref1refdom"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&ref1paren=").opPlus(lWR_Select.get("ref1paren")));		
						v_Str.setValeur(v_Str.opPlus("&a2identif=").opPlus(lWR_Select.get("a2reccb")));
						v_Str.setValeur(v_Str.opPlus("&a2nombre=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a2_nombre"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a2callenums=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a2_callenums"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a2col=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a2_col"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a2mpo=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a2_mpo"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a2edo=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a2_edo"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a2cp=").opPlus(lWR_Select.get("a2_cp")));
						v_Str.setValeur(v_Str.opPlus("&a2telcel=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a2_telcel"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&a2email=").opPlus(WDAPIChaine.remplace(lWR_Select.get("a2_email"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&ref2refdom=").opPlus(WDAPIChaine.remplace(lWR_Select.get("ref2refdom"),new WDChaineU(" "),new WDChaineU("_"))));
						v_Str.setValeur(v_Str.opPlus("&ref2paren=").opPlus(lWR_Select.get("ref2paren")));
						// A '#' in any value would start a URL fragment and drop every parameter
						// after it, so it is replaced across the whole URL. This runs after the
						// per-field space replacement, so a street value "Calle 5 #12" is sent as
						// "Calle_5__12".
						v_Str.setValeur(WDAPIChaine.remplace(v_Str,new WDChaineU("#"),new WDChaineU("_")));
						
						// A true status only says the HTTP exchange went through. The server's own
						// verdict is read from the JSON body below.
						v_Estatus.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete(v_Str .getString()));
						if (v_Estatus.opEgal(true)) {
							WDVarNonAllouee ref = WDVarNonAllouee.ref;
							WDObjet lJson=new WDInstance(new WDJSON());
							lJson.setValeur(WDAPIHttp.HTTPDonneResultat());
							// Results are indexed from 1 up to the occurrence count, inclusive.
							// With a count of 0 the loop does not run, and v_Json keeps the value
							// it had before.
							WDEntier4 lNbResultados=new WDEntier4(lJson.getProp(EWDPropriete.PROP_OCCURRENCE));
							// Recorre cada resultado y revisa el valor de sus miembros
							for(WDObjet lIndice_Resultados=new WDEntier4(1); lIndice_Resultados.opInfEgal(lNbResultados); lIndice_Resultados.opInc()) {
								IWDParcours lParcoursMiembros = null;
								try {
									// The traversal variable is created from the member list of
									// result i before the loop walks it.
									WDObjet lVariableMiembro=WDParcoursFactory.creerVariableParcours(lJson.get(lIndice_Resultados).getProp(EWDPropriete.PROP_MEMBRE));
									lParcoursMiembros = WDParcoursFactory.pourTout(lJson.get(lIndice_Resultados).getProp(EWDPropriete.PROP_MEMBRE), lVariableMiembro, null, null, null, 0, 2);
									while(lParcoursMiembros.testParcours()) {
										// Every member of every result object is checked. "1" is a
										// success and shows nothing. "-1" means the server did not
										// accept the key. Anything else is shown as an
										// unidentified error together with the value. An object
										// with several non-"1" members raises one toast per
										// member.
										v_Json.setValeur(lParcoursMiembros.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
										if (v_Json.opEgal("1")) {
										}
										else {
											if (v_Json.opEgal("-1")) {
												// Toasts appear only when one record was asked for
												// (WLIDVPCartera > 0). A call with 0 processes every
												// matching row without showing anything.
												if (WLIDVPCartera.opSup(0)) {
													WDAPIToast.toastAffiche("Refs:Llave de acceso al servidor no encontrada u obsoleta...",1);
												}
											}
											else {
												if (WLIDVPCartera.opSup(0)) {
													WDAPIToast.toastAffiche(((WDObjet)new WDChaineU("Refs:Error no identificado:")).opPlus(v_Json).opPlus(" Reporte a soporte").getString(),1);
												}
											}
										}
									}
								}
								finally {
									// The member traversal is ended for each result, even when a
									// toast or a value read throws.
									if (lParcoursMiembros!=null) {
										lParcoursMiembros.finParcours();
									}
								}
							}
						}
						else {
							WDAPIVM.erreurInfo(1);  
							// A failed request is reported only for single-record calls. With 0
							// the failure is silent and the loop goes on to the next row.
							if (WLIDVPCartera.opSup(0)) {
								WDAPIToast.toastAffiche("Refs:No se encontró la conexión al servidor...",1); 
							}
							
						}
					}
				}
				finally {
					if (parcoursCartera!=null) {
						parcoursCartera.finParcours();
					}
				}
				// The e-mail variable is filled after all rows are processed. The recipient is
				// fixed, the subject is the executable name, and the message is the last URL
				// built, or empty when no row matched.
				WDVariableEmail.getDestinataire().get((1)).setValeur("soporte@correo.example");
				WDVariableEmail.getNbDestinataire().setValeur(1);
				WDVariableEmail.getSujet().setValeur(WDAPIExe.exeInfo("Nom"));
				WDVariableEmail.getMessage().setValeur(v_Str);
				// The cartera query is released only in this branch because it is executed only
				// here.
				fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( lWR_Select );
			}
		}
	}
	finally {
	finExecProcGlobale();
	}
	} catch (Throwable undeclared$) {
		// Any Throwable, checked or not, is passed to rethrow$ and the result is thrown. This is
		// why the method needs no throws clause.
		throw rethrow$(undeclared$);
	}
	}

}
